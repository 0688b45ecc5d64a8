package cn.com.cynelia.webgis.util;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Reads and writes packet fields; dates use WebgisApiUtils.DATEFORMAT_TIME.
 */
public class StringEx {

    /**
     * A null gives "", so a missing value keeps its empty '@' slot.
     */
    public static String trimToEmpty(String str) {
        return StringUtils.trimToEmpty(str);
    }

    public static String format(Date date) {
        if (date == null)
            return "";
        // Null writes an empty field, which parse reads back as null.
        return DateFormatUtils.format(date, WebgisApiUtils.DATEFORMAT_TIME);
    }

    /**
     * Gives null for an empty token, the text "null" or anything unreadable.
     */
    public static Date parse(String str) {
        try {
            // Null, empty or badly formed text makes this throw, and each case reads as null.
            return DateUtils.parseDate(str, WebgisApiUtils.DATEFORMAT_TIME);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty or non-numeric field reads as 0.
     */
    public static int parseInt(String str) {
        return NumberUtils.toInt(str);
    }

    public static double parseDouble(String str) {
        // As with parseInt, empty or non-numeric text reads 0.0, so a missing field and a real
        // zero look the same.
        return NumberUtils.toDouble(str);
    }
}
