/*
 * Has no fields of its own. Its packet is just the VTS type tag followed by one '@', so splitting
 * it with empty tokens kept gives the tag and an empty second token.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.BasicSerialize;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class VtsShipBasicDO implements BasicSerialize, Serializable {

    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
        result.append( ObjectType.VTS.getType());
        result.append("@");
        return result.toString();
    }
}
