import cn.com.cynelia.webgis.domain.AisShipBasicDO;
import cn.com.cynelia.webgis.domain.VtsShipBasicDO;
import cn.com.cynelia.webgis.result.TargetsInAreaResult;
import cn.com.cynelia.webgis.util.WebgisApiUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * A service sends the targets in an area as packet text; its client reads them back.
 */
public class PacketExample {

    /**
     * Prints each ship's position in degrees, minutes and seconds, then sends the list as packet
     * text and prints what the client reads back.
     */
    public static void main(String[] args) throws Exception {
        AisShipBasicDO ship1 = new AisShipBasicDO();
        ship1.setMmsi("333302121");
        ship1.setShipEName("ZHECANGYU02121");
        ship1.setLon(120.28113666666667);
        ship1.setLat(26.764563333333335);
        ship1.setTime(new Date());
        AisShipBasicDO ship2 = new AisShipBasicDO();
        ship2.setMmsi("200009180");
        ship2.setShipEName("MINXIAYU05666");
        ship2.setLon(-120.5);
        ship2.setLat(-33.87);
        ship2.setSog(5.6);
        ship2.setTime(new Date());
        for (AisShipBasicDO ship : Arrays.asList(ship1, ship2)) {
            // true picks E/W for a longitude; the last false puts the letter after the number,
            // e.g. -120.5 gives "120°30′0.00″W".
            ship.setLonStr(WebgisApiUtils.formatLatLot(ship.getLon(), true, false));
            ship.setLatStr(WebgisApiUtils.formatLatLot(ship.getLat(), false, false));
            System.out.println(ship.getShipEName() + " at " + ship.getLonStr() + " " + ship.getLatStr());
        }

        // Service side: the AIS ships and one VTS target go out as packet text.
        TargetsInAreaResult area = new TargetsInAreaResult();
        area.setAisLists(Arrays.asList(ship1, ship2));
        // This VTS target is written into the packet, but deserialize never reads VTS targets
        // back.
        area.setVtsLists(Collections.singletonList(new VtsShipBasicDO()));
        String packet = area.toPacketString();
        System.out.println("packet: " + packet);

        // Client side: only the AIS ships are read back.
        for (AisShipBasicDO ship : TargetsInAreaResult.deserialize(packet).getAisLists()) {
            // Times come back to the second only, so the milliseconds of new Date() are lost.
            System.out.println("read back: " + ship.getMmsi() + " " + ship.getShipEName() + " lon " + ship.getLon()
                    + " lat " + ship.getLat() + " sog " + ship.getSog() + " time " + ship.getTime());
        }
    }
}
