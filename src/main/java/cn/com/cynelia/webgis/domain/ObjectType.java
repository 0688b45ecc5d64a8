package cn.com.cynelia.webgis.domain;

/**
 * 目标类型: the type tag that starts each target's packet text.
 */
public enum ObjectType {

    /**
     * The code is the first '@' field of a target entry, as in "0@333302121@...".
     */
    AIS("0"),
    VTS("1");

    private final String type;

    ObjectType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
