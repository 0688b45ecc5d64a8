/*
 * Packs a page of AIS search hits into a JSON packet and rebuilds it. toPacketString joins each
 * AisShipSearchDO's packet string into rows, then fastjson serializes recordCount, pageCount and
 * rows. aisLists is excluded from the JSON. deserialize restores the three fields, splits rows on
 * ";" and keeps only the pieces that begin with the AIS type tag. rows reflects aisLists only
 * after toPacketString has run.
 */
package cn.com.cynelia.webgis.result;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.domain.AisShipSearchDO;
import cn.com.cynelia.webgis.domain.ObjectType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 目标查询结果
 * 
 */
public class TargetSeachResult implements BasicSerialize, Serializable{

	private int recordCount;
    
    private int pageCount;
    
    private String rows;
    
    /**
     * Not serialized. It reaches the packet only through rows.
     */
    @JSONField(serialize=false)
    private List<AisShipSearchDO> aisLists;
    
  
	public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    

    @JSONField(serialize=false)
	public List<AisShipSearchDO> getAisLists() {
		return aisLists;
	}

	public void setAisLists(List<AisShipSearchDO> aisLists) {
		this.aisLists = aisLists;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

    
	@Override
	public String toString(){
		return ReflectionToStringBuilder.reflectionToString(this);
	}
	
    @Override
	public String toPacketString(){
		StringBuilder result=new StringBuilder("");
		// A null list gives rows "". Two hits with packets a and b give "a;b;". An element packet
		// must not contain ";", or it would be cut apart on reading.
		if(aisLists!=null){
			for(AisShipSearchDO ais:aisLists){
                    result.append(ais.toPacketString());
                    result.append(";");
			}
		}
                // Overwrites rows on this object, so the JSON always carries the freshly joined
                // string.
                setRows(result.toString());
		return JSON.toJSONString(this);
	}
	
	public static TargetSeachResult deserialize(String packet){
		TargetSeachResult result=JSON.parseObject(packet, TargetSeachResult.class);
		
		String rows=result.getRows();
		if(rows!=null){
			// split drops trailing empty strings, so the final ";" adds no extra piece: "a;b;"
			// gives ["a", "b"].
			String lists[]=rows.split(";");
			if(lists!=null){
				List<AisShipSearchDO> aisLists=new ArrayList<AisShipSearchDO>();
				
				for(String val:lists){
                                    // Pieces not starting with the AIS type string are skipped
                                    // silently rather than failing the parse.
                                    if(val.startsWith(ObjectType.AIS.getType())){
					aisLists.add(AisShipSearchDO.deserialize(val));
                                    }
				}
				result.setAisLists(aisLists);
				return result;
			}
		}
		
		return result;
	}
	/**
	 * Round-trip demo with two hits that differ only in mmsi.
	 */
	public static void main(String[] args) {
		TargetSeachResult  result=new TargetSeachResult();
		result.setRecordCount(1);
		result.setPageCount(2);
		List<AisShipSearchDO> aisLists=new ArrayList<AisShipSearchDO>();
		AisShipSearchDO ais=new AisShipSearchDO();
		ais.setMmsi("123");
		AisShipSearchDO ais2=new AisShipSearchDO();
		ais2.setMmsi("456");
		aisLists.add(ais);
		aisLists.add(ais2);
		result.setAisLists(aisLists);
                System.out.println(result.toPacketString());
		System.out.println(TargetSeachResult.deserialize(result.toPacketString()));
	}
}
