/*
 * Round-trips a single AIS ship detail through TargetBaseResult.toPacketString and deserialize and
 * checks every field on the way back. It also covers how a missing ETA and a free-text ETA come
 * back, and which inputs give null. The type read back is "0", which is the tag ObjectType gives
 * AIS.
 */
package cn.com.cynelia.webgis.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.cynelia.webgis.domain.AisShipDO;

import java.util.Date;

import org.junit.Test;

public class TargetBaseResultTest {

    @Test
    public void aisDetailRoundTripsWithAllFields() {
        AisShipDO ship = new AisShipDO();
        ship.setMmsi("413000001");
        ship.setShipEName("EAST STAR");
        ship.setShipCName("东星");
        ship.setImo("9000001");
        ship.setCallSign("BXYZ");
        ship.setDeviceType("A");
        ship.setShipType(70);
        ship.setLon(120.1);
        ship.setLat(26.7);
        ship.setSog(5.6);
        ship.setCog(283.4);
        ship.setTrueHeading(280);
        // The 123 ms are set on purpose: the packet keeps only whole seconds, so 1437319859123 is
        // expected back as 1437319859000.
        ship.setTime(new Date(1437319859123L));
        ship.setNationality("CN");
        ship.setMaxStaticDraught(7.5);
        ship.setNextPort("FUZHOU");
        // The ETA is cut to whole seconds in the same way, so 1437400000456 is expected back as
        // 1437400000000.
        ship.setEta(new Date(1437400000456L));
        ship.setShipLength(120);
        ship.setShipWidth(20);
        ship.setShipHigh(30);
        ship.setBuildTime("2008");
        ship.setShipId("S1");
        TargetBaseResult result = new TargetBaseResult();
        result.setAis(ship);

        TargetBaseResult back = TargetBaseResult.deserialize(result.toPacketString());

        assertEquals("0", back.getType());
        AisShipDO got = back.getAis();
        assertEquals("413000001", got.getMmsi());
        assertEquals("EAST STAR", got.getShipEName());
        assertEquals("东星", got.getShipCName());
        assertEquals("9000001", got.getImo());
        assertEquals("BXYZ", got.getCallSign());
        assertEquals("A", got.getDeviceType());
        assertEquals(70, got.getShipType());
        assertEquals(120.1, got.getLon(), 0);
        assertEquals(26.7, got.getLat(), 0);
        assertEquals(5.6, got.getSog(), 0);
        assertEquals(283.4, got.getCog(), 0);
        assertEquals(280, got.getTrueHeading(), 0);
        assertEquals(1437319859000L, got.getTime().getTime());
        assertEquals("CN", got.getNationality());
        assertEquals(7.5, got.getMaxStaticDraught(), 0);
        assertEquals("FUZHOU", got.getNextPort());
        assertEquals(1437400000000L, got.getEta().getTime());
        assertEquals(120, got.getShipLength());
        assertEquals(20, got.getShipWidth());
        assertEquals(30, got.getShipHigh());
        assertEquals("2008", got.getBuildTime());
        assertEquals("S1", got.getShipId());
    }

    @Test
    public void missingEtaComesBackNull() {
        // Only the MMSI is set, so an unset eta must come back as null with etaStr as the empty
        // string, and an unset time must come back as null.
        AisShipDO ship = new AisShipDO();
        ship.setMmsi("12");
        TargetBaseResult result = new TargetBaseResult();
        result.setAis(ship);

        AisShipDO got = TargetBaseResult.deserialize(result.toPacketString()).getAis();

        assertEquals("12", got.getMmsi());
        assertNull(got.getEta());
        assertEquals("", got.getEtaStr());
        assertNull(got.getTime());
    }

    @Test
    public void etaThatIsNotADateComesBackAsText() {
        AisShipDO ship = new AisShipDO();
        // Only etaStr is set, and its text does not parse as a time; deserialize must keep that
        // text in etaStr and leave eta null rather than fail.
        ship.setEtaStr("07-20 12:00");
        TargetBaseResult result = new TargetBaseResult();
        result.setAis(ship);

        AisShipDO got = TargetBaseResult.deserialize(result.toPacketString()).getAis();

        assertNull(got.getEta());
        assertEquals("07-20 12:00", got.getEtaStr());
    }

    @Test
    public void nullPacketOrOtherTypeGivesNull() {
        // A null packet, a packet whose type is "1" (VTS in ObjectType) instead of the AIS "0",
        // and a result with no ship set all give null.
        assertNull(TargetBaseResult.deserialize(null));
        assertNull(TargetBaseResult.deserialize("{\"type\":\"1\",\"data\":\"12\"}"));
        assertNull(new TargetBaseResult().toPacketString());
    }
}
