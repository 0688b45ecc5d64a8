/*
 * Holds one ship's AIS identity, position and motion values and converts them to and from an
 * '@'-separated text packet. toPacketString writes the AIS type tag, six text fields passed
 * through StringEx.trimToEmpty, six numbers, a formatted time and then timeFlag. deserialize reads
 * the same positions back and skips the tag at index 0. Only position ties a token to a field, so
 * both methods must keep exactly the same order. lonStr, latStr, rot and shipId are held here but
 * are not part of this packet.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.util.StringEx;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class AisShipBasicDO  implements BasicSerialize, Serializable {

    /**
     * 船舶基本属性
     */
    private String mmsi;
    private String shipEName;
    private String shipCName;
    private int shipType;
    private String deviceType;
    private double lon;
    /**
     * Reached only through its getter and setter; neither packet method reads or writes lonStr or
     * latStr.
     */
    private String lonStr;
    private double lat;
    private String latStr;
    private double sog;
    private double cog;
    private double trueHeading;
    /**
     * rot is neither written to nor read from the packet.
     */
    private long rot;
    private Date time;
    /**
     * timeFlag is the last packet token and is optional on read.
     */
    private String timeFlag;
    private String imo;
    private String callSign;
    /**
     * Not part of this class's packet; AisShipDO writes it as its final token.
     */
    private String shipId;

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

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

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

    public double getSog() {
        return sog;
    }

    public void setSog(double sog) {
        this.sog = sog;
    }

    public double getCog() {
        return cog;
    }

    public void setCog(double cog) {
        this.cog = cog;
    }

    public double getTrueHeading() {
        return trueHeading;
    }

    public void setTrueHeading(double trueHeading) {
        this.trueHeading = trueHeading;
    }

    public long getRot() {
        return rot;
    }

    public void setRot(long rot) {
        this.rot = rot;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getImo() {
        return imo;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getLonStr() {
        return lonStr;
    }

    public void setLonStr(String lonStr) {
        this.lonStr = lonStr;
    }

    public String getLatStr() {
        return latStr;
    }

    public void setLatStr(String latStr) {
        this.latStr = latStr;
    }

    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    /**
     * Builds 15 tokens joined by 14 '@' characters: index 0 is the type tag, 1-6 are text, 7-12
     * are numbers, 13 is the time and 14 is timeFlag. Numbers use StringBuilder's default
     * rendering, so a lon of 121.5 is written as "121.5". A text value that contains '@' would
     * split into extra tokens on read and shift every later field.
     */
    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
        result.append( ObjectType.AIS.getType());
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getMmsi()));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getShipEName() ));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getShipCName() ));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getImo()) );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getCallSign()) );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getDeviceType()));
        result.append("@");
        result.append( this.getShipType() );
        result.append("@");
        result.append( this.getLon() );
        result.append("@");
        result.append( this.getLat() );
        result.append("@");
        result.append( this.getSog() );
        result.append("@");
        result.append( this.getCog() );
        result.append("@");
        result.append( this.getTrueHeading() );
        result.append("@");
        // Written with StringEx.format and read back with StringEx.parse, so the two must agree on
        // one format.
        result.append( StringEx.format(this.getTime()) );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getTimeFlag()) );

        return result.toString();
    }

    public static AisShipBasicDO deserialize(String packet){
        AisShipBasicDO result = new AisShipBasicDO();
        String[] args = StringUtils.splitPreserveAllTokens(packet, "@");
        // args[0] 为对象类型标识
        result.setMmsi( args[1]);
        result.setShipEName(args[2]);
        result.setShipCName(args[3]);
        result.setImo( args[4]);
        result.setCallSign(args[5]);
        result.setDeviceType(args[6]);
        result.setShipType( StringEx.parseInt(args[7]) );
        result.setLon(StringEx.parseDouble(args[8]));
        result.setLat(StringEx.parseDouble(args[9]));
        result.setSog(StringEx.parseDouble(args[10]));
        result.setCog(StringEx.parseDouble(args[11]));
        result.setTrueHeading(StringEx.parseDouble(args[12]));
        result.setTime(StringEx.parse(args[13]));
        // With exactly 14 tokens the packet still parses and timeFlag stays null.
        if( args.length > 14 )
            result.setTimeFlag(args[14].trim());
        return result;
    }
}
