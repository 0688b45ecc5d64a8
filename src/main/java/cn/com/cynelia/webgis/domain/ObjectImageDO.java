/*
 * Wraps a single url as a one-field packet with no type tag.
 */
package cn.com.cynelia.webgis.domain;

import cn.com.cynelia.webgis.BasicSerialize;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class ObjectImageDO  implements BasicSerialize, Serializable {

    private String url;
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No separator is added, and a null url is appended as the text "null".
     */
    public String toPacketString() {
        StringBuilder result = new StringBuilder("");
        result.append( url);
        return result.toString();
    }

    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    /**
     * Only the first '@' token is kept, so a url that contains '@' is cut at that character.
     */
    public static ObjectImageDO deserialize(String packet){
        String[] args = StringUtils.splitPreserveAllTokens(packet, "@");

        ObjectImageDO result = new ObjectImageDO();
        result.setUrl( args[0]);
        return result;
    }
}
