/*
 * Round-trips a paged list of AisShipSearchDO through TargetSeachResult and checks the counts, the
 * names, and that an unset Chinese name comes back as an empty string. It then checks that only
 * entries tagged with the AIS type "0" are read.
 */
package cn.com.cynelia.webgis.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.cynelia.webgis.domain.AisShipSearchDO;

import java.util.Arrays;

import org.junit.Test;

public class TargetSeachResultTest {

    @Test
    public void searchResultRoundTripsThroughJson() {
        AisShipSearchDO ship = new AisShipSearchDO();
        ship.setMmsi("413000001");
        ship.setShipEName("EAST STAR");
        ship.setShipCName("东星");
        AisShipSearchDO other = new AisShipSearchDO();
        other.setMmsi("456");
        TargetSeachResult result = new TargetSeachResult();
        result.setRecordCount(2);
        result.setPageCount(1);
        result.setAisLists(Arrays.asList(ship, other));

        TargetSeachResult back = TargetSeachResult.deserialize(result.toPacketString());

        assertEquals(2, back.getRecordCount());
        assertEquals(1, back.getPageCount());
        assertEquals(2, back.getAisLists().size());
        assertEquals("413000001", back.getAisLists().get(0).getMmsi());
        assertEquals("EAST STAR", back.getAisLists().get(0).getShipEName());
        assertEquals("东星", back.getAisLists().get(0).getShipCName());
        assertEquals("456", back.getAisLists().get(1).getMmsi());
        // other sets only its MMSI, so its empty Chinese-name slot must read back as "", not null.
        assertEquals("", back.getAisLists().get(1).getShipCName());
    }

    @Test
    public void entriesWithoutTheAisTagAreNotRead() {
        // A lone entry that starts with "1" is rejected outright; inside the "rows" string, the
        // ';'-separated entry 1@9@@ is skipped, so only the entry with MMSI 123 is kept.
        assertNull(AisShipSearchDO.deserialize("1@123@A@B"));
        TargetSeachResult back = TargetSeachResult.deserialize("{\"rows\":\"1@9@@;0@123@@;\"}");
        assertEquals(1, back.getAisLists().size());
        assertEquals("123", back.getAisLists().get(0).getMmsi());
    }
}
