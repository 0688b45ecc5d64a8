/*
 * Fixes the degree-minute-second text of formatLatLot: the second flag picks E/W over N/S, the
 * third puts the hemisphere letter first, negative values take W or S, and a zero longitude takes
 * E.
 */
package cn.com.cynelia.webgis.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WebgisApiUtilsTest {

    @Test
    public void formatsDegreesMinutesSecondsWithHemisphereLetter() throws Exception {
        // 26.764563333… gives 26°, then 0.76456…×60 = 45.87′ gives 45′, then 0.87…×60 ≈ 52.43″.
        assertEquals("26°45′52.43″N", WebgisApiUtils.formatLatLot(26.764563333333335, false, false));
        assertEquals("N26°45′52.43″", WebgisApiUtils.formatLatLot(26.764563333333335, false, true));
        assertEquals("W120°30′0.00″", WebgisApiUtils.formatLatLot(-120.5, true, true));
        assertEquals("120°30′0.00″W", WebgisApiUtils.formatLatLot(-120.5, true, false));
        assertEquals("S33°52′12.00″", WebgisApiUtils.formatLatLot(-33.87, false, true));
        assertEquals("E0°0′0.00″", WebgisApiUtils.formatLatLot(0, true, true));
    }

    @Test
    public void secondsNeverRoundUpToSixty() throws Exception {
        // In double arithmetic 23.4 minus 23 is just under 0.4, yet the minutes must read 24 with
        // 0.00 seconds; likewise 120.999999999 must carry up to 121°0′0.00″ instead of showing 60
        // seconds.
        assertEquals("23°24′0.00″N", WebgisApiUtils.formatLatLot(23.4, false, false));
        assertEquals("120°6′0.00″E", WebgisApiUtils.formatLatLot(120.1, true, false));
        assertEquals("121°0′0.00″E", WebgisApiUtils.formatLatLot(120.999999999, true, false));
    }
}
