/*
 * Holds separator and date-pattern constants, plus a converter that turns signed decimal degrees
 * into a degrees-minutes-seconds string marked with a hemisphere letter.
 */
package cn.com.cynelia.webgis.util;

import java.text.DecimalFormat;

/**
 * 
 * @description Webgis程序开发接口常量.
 */
public class WebgisApiUtils {

	public static final String INTERVAL = "@";
	public static final String INTERVAL_LINE = ";";
	public static final String DATEFORMAT_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Example: -12.5 with isLon true and isFirst false gives 4500000 hundredths, so 12°, 30′ and
     * 0.00″, and returns "12°30′0.00″W".
     */
    public static String formatLatLot(double num, boolean isLon, boolean isFirst) throws Exception {
        // Seconds always print with two decimals and at least one integer digit.
        DecimalFormat df = new DecimalFormat("######0.00");
        double absNum = Math.abs(num);
        // Rounded once to whole hundredths of a second, so minutes stay 0..59 and seconds below 60.
        long hundredths = Math.round(absNum * 360000);
        int du = (int) (hundredths / 360000);
        int fen = (int) (hundredths % 360000 / 6000);
        double miao = (hundredths % 6000) / 100.0;
        String result = du + "°" + fen + "′" + df.format(miao) + "″";

        // Zero counts as non-negative, so it gets E or N.
        if (num < 0) {
            if (isFirst) {
                result = isLon ? "W" + result : "S" + result;
            } else {
                result = result + (isLon ? "W" : "S");
            }
        } else {
            if (isFirst) {
                result = isLon ? "E" + result : "N" + result;
            } else {
                result = result + (isLon ? "E" : "N");
            }
        }
        return result;
    }

}
