/*
 * Holds one track point (position, time, speed and direction) and converts it to and from a
 * five-token '@' packet. Both methods use the order lon, lat, time, speed, direction. There is no
 * type tag, and the time goes through StringEx.format and StringEx.parse.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.util.StringEx;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class ObjectTrackDO  implements BasicSerialize, Serializable {

    private double lon;
    private double lat;
    private Date time;
    private double speed;
    private double direction;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    /**
     * Doubles use Double.toString form, so 0.0001 is written as "1.0E-4", which Double.parseDouble
     * reads back to the same value.
     */
    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
        result.append( lon);
        result.append("@");
        result.append( lat);
        result.append("@");
        result.append( StringEx.format(time));
        result.append("@");
        result.append( speed);
        result.append("@");
        result.append( direction);
        return result.toString();
    }

    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    /**
     * Uses Double.parseDouble directly, so an empty or non-numeric token throws
     * NumberFormatException. Fewer than five tokens throw ArrayIndexOutOfBoundsException.
     */
    public static ObjectTrackDO deserialize(String packet){
        String[] args = StringUtils.splitPreserveAllTokens(packet, "@");

        ObjectTrackDO result = new ObjectTrackDO();
        result.setLon( Double.parseDouble(args[0]));
        result.setLat( Double.parseDouble(args[1]));
        result.setTime( StringEx.parse( args[2]));
        result.setSpeed( Double.parseDouble(args[3]));
        result.setDirection( Double.parseDouble(args[4]));
        return result;
    }
}
