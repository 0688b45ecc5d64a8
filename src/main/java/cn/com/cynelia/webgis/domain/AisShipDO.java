/*
 * Extends the basic AIS record with voyage and hull data and uses its own '@' packet layout, which
 * has no type tag. toPacketString writes the 13 inherited values starting at index 0, then
 * nationality, draught, next port, ETA, three dimensions, build time and finally shipId.
 * deserialize_2 reads the same positions in the same order. The static deserialize hides the
 * parent's method and returns deserialize_2's result, so it expects this untagged layout and not
 * the parent's tagged one. navStatus, shipTypeStr and the inherited timeFlag, lonStr, latStr and
 * rot are not carried in this packet.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.util.StringEx;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class AisShipDO extends AisShipBasicDO {

    /**
     * 船舶 Ais 静态属性
     * 调用方法:
     *      String packet = aisShipDO.toPacketString();
     *      AisShipDO aisShipDO = AisShipDO.deserialize_2(packet)
     */
    private String nationality;             //船舶国籍
    private double maxStaticDraught;        //船舶最大静吃水深
    private String nextPort;                //下一个停泊港
    private Date eta;                       //预计到达时间
    /**
     * Raw ETA text. It is written only when eta is null, and on read it is always set from the ETA
     * token.
     */
    private String etaStr;                  //预计到达时间(字符串)
    private int shipLength;                 //船长
    private int shipWidth;                  //船宽
    private int shipHigh;                   //船高
    /**
     * Kept as text in both directions and never parsed.
     */
    private String buildTime;                   //建造时间
    /**
     * navStatus and shipTypeStr are neither written to nor read from the packet.
     */
    private String navStatus;               //航行状态
    private String shipTypeStr;             //船舶类型中文

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public double getMaxStaticDraught() {
        return maxStaticDraught;
    }

    public void setMaxStaticDraught(double maxStaticDraught) {
        this.maxStaticDraught = maxStaticDraught;
    }

    public String getNextPort() {
        return nextPort;
    }

    public void setNextPort(String nextPort) {
        this.nextPort = nextPort;
    }

    public Date getEta() {
        return eta;
    }

    public void setEta(Date eta) {
        this.eta = eta;
    }

    public int getShipLength() {
        return shipLength;
    }

    public void setShipLength(int shipLength) {
        this.shipLength = shipLength;
    }

    public int getShipWidth() {
        return shipWidth;
    }

    public void setShipWidth(int shipWidth) {
        this.shipWidth = shipWidth;
    }

    public int getShipHigh() {
        return shipHigh;
    }

    public void setShipHigh(int shipHigh) {
        this.shipHigh = shipHigh;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public String getEtaStr() {
        return etaStr;
    }

    public void setEtaStr(String etaStr) {
        this.etaStr = etaStr;
    }

    public String getNavStatus() {
        return navStatus;
    }

    public void setNavStatus(String navStatus) {
        this.navStatus = navStatus;
    }

    public String getShipTypeStr() {
        return shipTypeStr;
    }

    public void setShipTypeStr(String shipTypeStr) {
        this.shipTypeStr = shipTypeStr;
    }

    /**
     * Writes 22 tokens (indexes 0-21) joined by 21 '@'. Unlike the parent it starts with mmsi
     * instead of a type tag, and it ends with the inherited shipId.
     */
    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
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
        // Index 12. Index 13 onward holds the fields this subclass adds.
        result.append( StringEx.format(this.getTime()) );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getNationality()));
        result.append("@");
        result.append( this.getMaxStaticDraught() );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getNextPort()));
        result.append("@");
        // A parsed ETA wins; otherwise the raw ETA string is written, and a null etaStr gives an
        // empty field.
        if( this.getEta() != null )
            result.append( StringEx.format(this.getEta()));
        else{
            result.append( StringEx.trimToEmpty(this.getEtaStr()));
        }
        result.append("@");
        // The dimensions are ints, so 120 is written as "120" with no decimal part, which fits the
        // parseInt read.
        result.append( this.getShipLength() );
        result.append("@");
        result.append( this.getShipWidth() );
        result.append("@");
        result.append( this.getShipHigh() );
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getBuildTime()));
        result.append("@");
        result.append( StringEx.trimToEmpty(this.getShipId()));

        return result.toString();
    }

    /**
     * Reads through a running index instead of fixed numbers, so adding a field means one new line
     * here at the spot that matches toPacketString. At least 21 tokens (indexes 0-20) are
     * required; fewer throw ArrayIndexOutOfBoundsException. Text tokens are stored untrimmed.
     */
    public static AisShipDO deserialize_2(String packet){
        AisShipDO result = new AisShipDO();
        String[] args = StringUtils.splitPreserveAllTokens(packet, "@");
        int index = 0;
        result.setMmsi( args[index++]);
        result.setShipEName(args[index++]);
        result.setShipCName(args[index++]);
        result.setImo( args[index++]);
        result.setCallSign(args[index++]);
        result.setDeviceType(args[index++]);
        result.setShipType( StringEx.parseInt(args[index++]) );
        result.setLon(StringEx.parseDouble(args[index++]));
        result.setLat(StringEx.parseDouble(args[index++]));
        result.setSog(StringEx.parseDouble(args[index++]));
        result.setCog(StringEx.parseDouble(args[index++]));
        result.setTrueHeading(StringEx.parseDouble(args[index++]));
        result.setTime(StringEx.parse(args[index++]));
        result.setNationality(args[index++]);
        result.setMaxStaticDraught(StringEx.parseDouble(args[index++]));
        result.setNextPort(args[index++]);
        // etaStr keeps the raw token, so an ETA that could not be parsed is not lost.
        result.setEtaStr(args[index]);
        // The index moves on only here, after both ETA setters have used the same token at index
        // 16.
        result.setEta(StringEx.parse(args[index++]));

        result.setShipLength( StringEx.parseInt(args[index++]));
        result.setShipWidth( StringEx.parseInt(args[index++]));
        result.setShipHigh( StringEx.parseInt(args[index++]));
        result.setBuildTime(args[index++]);
        // After buildTime the index is 21, so args[21] is read as shipId. With exactly 21 tokens
        // shipId stays null.
        if( args.length > 21 )
            result.setShipId(args[index++].trim());
        return result;
    }
    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    /**
     * Static methods do not dispatch on the instance's type. AisShipDO.deserialize uses this
     * untagged layout, while AisShipBasicDO.deserialize still parses the tagged one.
     */
    public static AisShipBasicDO deserialize(String packet){
        return deserialize_2(packet);
    }
}
