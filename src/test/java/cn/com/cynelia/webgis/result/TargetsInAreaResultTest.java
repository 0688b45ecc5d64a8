/*
 * Tests TargetsInAreaResult.deserialize on packets the class built itself and on hand-written
 * ones. A full AIS ship and a ship with only an MMSI round-trip field by field, while the VTS list
 * is not read back. A fixed sample that lacks the time-flag slot, an empty result, a null packet
 * and a packet with unreadable fields fix how missing and bad values come back.
 */
package cn.com.cynelia.webgis.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.cynelia.webgis.domain.AisShipBasicDO;
import cn.com.cynelia.webgis.domain.VtsShipBasicDO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class TargetsInAreaResultTest {

    @Test
    public void aisShipsComeBackFieldByFieldAndVtsIsDropped() {
        AisShipBasicDO ship = new AisShipBasicDO();
        ship.setMmsi("413000001");
        ship.setShipEName("EAST STAR");
        ship.setShipCName("东星");
        ship.setImo("9000001");
        ship.setCallSign("BXYZ");
        ship.setDeviceType("A");
        ship.setShipType(70);
        ship.setLon(120.28113666666667);
        ship.setLat(26.764563333333335);
        ship.setSog(5.6);
        ship.setCog(283.4);
        ship.setTrueHeading(511);
        // 1437319859123 is expected back as 1437319859000, because times keep whole seconds only.
        ship.setTime(new Date(1437319859123L));
        ship.setTimeFlag("1");
        AisShipBasicDO blank = new AisShipBasicDO();
        blank.setMmsi("200009180");
        TargetsInAreaResult area = new TargetsInAreaResult();
        area.setAisLists(Arrays.asList(ship, blank));
        area.setVtsLists(Collections.singletonList(new VtsShipBasicDO()));

        TargetsInAreaResult back = TargetsInAreaResult.deserialize(area.toPacketString());

        // setVtsLists was given one target, yet deserialize leaves the VTS list null, so only the
        // AIS side survives the trip.
        assertNull(back.getVtsLists());
        assertEquals(2, back.getAisLists().size());
        AisShipBasicDO got = back.getAisLists().get(0);
        assertEquals("413000001", got.getMmsi());
        assertEquals("EAST STAR", got.getShipEName());
        assertEquals("东星", got.getShipCName());
        assertEquals("9000001", got.getImo());
        assertEquals("BXYZ", got.getCallSign());
        assertEquals("A", got.getDeviceType());
        assertEquals(70, got.getShipType());
        assertEquals(120.28113666666667, got.getLon(), 0);
        assertEquals(26.764563333333335, got.getLat(), 0);
        assertEquals(5.6, got.getSog(), 0);
        assertEquals(283.4, got.getCog(), 0);
        assertEquals(511, got.getTrueHeading(), 0);
        assertEquals(1437319859000L, got.getTime().getTime());
        assertEquals("1", got.getTimeFlag());
        AisShipBasicDO gotBlank = back.getAisLists().get(1);
        assertEquals("200009180", gotBlank.getMmsi());
        // The blank ship's unset strings come back as "" and its unset time as null; its empty
        // timeFlag slot gives "", while the sample below, which has no such slot at all, gives
        // null.
        assertEquals("", gotBlank.getShipEName());
        assertNull(gotBlank.getTime());
        assertEquals("", gotBlank.getTimeFlag());
    }

    @Test
    public void samplePacketWithoutTimeFlagParsesToItsTwoShips() throws Exception {
        // Entries are '@'-separated in the order the assertions rely on: type tag, MMSI, English
        // name, Chinese name, IMO, call sign, device type, ship type, lon, lat, SOG, COG, heading,
        // time. Each entry ends with ';' and the whole list is wrapped in [ ]; for example, 05666
        // in slot six is read as the call sign.
        String packet = "[0@333302121@ZHECANGYU02121@@0@@B@30@120.28113666666667@26.764563333333335@0.0@306.20001220703125@511.0@2015-07-19 15:30:59;"
                + "0@200009180@MINXIAYU05666@@0@05666@B@30@120.16797333333334@26.77206@5.599999904632568@283.3999938964844@511.0@2015-07-19 15:33:17;]";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<AisShipBasicDO> ships = TargetsInAreaResult.deserialize(packet).getAisLists();

        assertEquals(2, ships.size());
        assertEquals("333302121", ships.get(0).getMmsi());
        assertEquals("ZHECANGYU02121", ships.get(0).getShipEName());
        assertEquals(30, ships.get(0).getShipType());
        assertEquals(format.parse("2015-07-19 15:30:59"), ships.get(0).getTime());
        assertNull(ships.get(0).getTimeFlag());
        assertEquals("05666", ships.get(1).getCallSign());
        assertEquals(5.599999904632568, ships.get(1).getSog(), 0);
        assertEquals(format.parse("2015-07-19 15:33:17"), ships.get(1).getTime());
    }

    @Test
    public void emptyNullAndUnreadablePackets() {
        // An empty result becomes a packet that reads back as an empty AIS list, while a null
        // packet leaves both lists null.
        assertTrue(TargetsInAreaResult.deserialize(new TargetsInAreaResult().toPacketString()).getAisLists().isEmpty());
        TargetsInAreaResult none = TargetsInAreaResult.deserialize(null);
        assertNull(none.getAisLists());
        assertNull(none.getVtsLists());

        // Bad slots read as zero or null: "x" in the ship-type slot gives 0, the empty lon slot
        // gives 0, 1.5 is read as lat, and "soon" in the time slot gives a null time.
        AisShipBasicDO bad = TargetsInAreaResult.deserialize("[0@1@@@@@@x@@1.5@@@@soon;]").getAisLists().get(0);
        assertEquals(0, bad.getShipType());
        assertEquals(0, bad.getLon(), 0);
        assertEquals(1.5, bad.getLat(), 0);
        assertNull(bad.getTime());
    }
}
