/*
 * Contract for domain objects that turn themselves into one text packet.
 */
package cn.com.cynelia.webgis;

public interface BasicSerialize {
    public String toPacketString();
}
