/*
 * Carries the three ship identity strings used for lookups and converts them to and from a
 * four-token '@' packet whose first token is the AIS type tag. deserialize checks that tag and
 * returns null for any other type, so callers must handle null.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.util.StringEx;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class AisShipSearchDO  implements BasicSerialize, Serializable {

    /**
     * 船舶基本属性(用于查询)
     */
    private String mmsi;
    private String shipEName;
    private String shipCName;

    public String getMmsi() {
        return mmsi;
    }
    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getShipEName() {
        return shipEName;
    }
    public void setShipEName(String shipEName) {
        this.shipEName = shipEName;
    }

    public String getShipCName() {
        return shipCName;
    }

    public void setShipCName(String shipCName) {
        this.shipCName = shipCName;
    }

    /**
     * Produces four tokens: the tag, mmsi and the two names, each name passed through
     * StringEx.trimToEmpty.
     */
    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
        result.append( ObjectType.AIS.getType());
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getMmsi()));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getShipEName()));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getShipCName()));
        return result.toString();
    }

    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    public static AisShipSearchDO deserialize(String packet){
        String[] args = StringUtils.splitPreserveAllTokens(packet, "@");
        if( !ObjectType.AIS.getType().equals(args[0]))
            return null;
        AisShipSearchDO result = new AisShipSearchDO();
        result.setMmsi( args[1]);
        result.setShipEName(args[2]);
        result.setShipCName(args[3]);
        return result;
    }
}
