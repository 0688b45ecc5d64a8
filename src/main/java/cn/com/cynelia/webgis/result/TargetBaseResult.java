/*
 * Wraps a single AIS target in a JSON packet of a type tag plus a data string. toPacketString sets
 * type to the AIS tag and data to the AisShipDO's own packet string, then serializes only type and
 * data. deserialize parses that JSON and rebuilds ais from data with AisShipDO.deserialize_2, but
 * only when the tag is AIS.
 */
package cn.com.cynelia.webgis.result;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.domain.AisShipDO;
import cn.com.cynelia.webgis.domain.ObjectType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 与目标相关的单个信息结果
 * 
 */
public class TargetBaseResult implements BasicSerialize, Serializable {

	private String type;
    
    private String data;
    
    @JSONField(serialize=false)
    private AisShipDO ais;

    
    @JSONField(serialize=false)
    public AisShipDO getAis() {
        return ais;
    }

    public void setAis(AisShipDO ais) {
        this.ais = ais;
    }

    public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
    public String toPacketString() {
		// With no ais this returns null instead of a packet, and type and data keep whatever they
		// held.
		if(ais!=null){
			type=ObjectType.AIS.getType();
			data=ais.toPacketString();
			return JSON.toJSONString(this);
		}
        return null;
    }

    public static TargetBaseResult deserialize(String packet) {
        // A null packet, or a type other than the AIS tag (including a missing one), gives null
        // rather than a half-filled result.
        if(packet!=null){
        	TargetBaseResult result=JSON.parseObject(packet, TargetBaseResult.class);
        	if(ObjectType.AIS.getType().equals(result.type)){
        		result.setAis(AisShipDO.deserialize_2(result.data));
        		return result;
        	}
        }
        
        return null;
    }
    
    @Override
	public String toString(){
		return ReflectionToStringBuilder.reflectionToString(this);
	}
    
    /**
     * Round-trip demo with only the mmsi set.
     */
    public static void main(String[] args) {
		TargetBaseResult result=new TargetBaseResult();
		AisShipDO ais=new AisShipDO();
		ais.setMmsi("12");
		result.setAis(ais);
		System.out.println(result.toPacketString());
		TargetBaseResult result1=TargetBaseResult.deserialize(result.toPacketString());
		System.out.println(result1.toString());
 	}
}
