/*
 * Packs a page of track points into a JSON packet and rebuilds it. toPacketString joins each
 * ObjectTrackDO's packet string into rows, then fastjson serializes recordCount, pageCount and
 * rows. trackLists is excluded from the JSON. deserialize restores those fields, splits rows on
 * ";" and parses every piece back into trackLists. rows mirrors trackLists only after
 * toPacketString has run.
 */
package cn.com.cynelia.webgis.result;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.domain.ObjectTrackDO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 轨迹搜索结果
 * 
 */
public class TrackSearchResult implements BasicSerialize, Serializable {

	private int recordCount;
    
    private int pageCount;
    
    private String rows;
    
    /**
     * Excluded from the JSON on both field and getter. Track points travel only inside rows.
     */
    @JSONField(serialize=false)
    private List<ObjectTrackDO> trackLists;
    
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
	public List<ObjectTrackDO> getTrackLists() {
		return trackLists;
	}

	public void setTrackLists(List<ObjectTrackDO> trackLists) {
		this.trackLists = trackLists;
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
		// A null list gives rows "". Two points with packets t1 and t2 give "t1;t2;". A point's
		// packet must not contain ";", since deserialize splits on it.
		if(trackLists!=null){
			for(ObjectTrackDO track:trackLists){
				result.append(track.toPacketString());
				result.append(";");
			}
		}
		// Replaces any earlier rows on this object before serializing, so the packet always
		// matches the current trackLists.
		setRows(result.toString());
		return JSON.toJSONString(this);
	}
	
	/**
	 * Rebuilds trackLists from rows with no type filter: every non-trailing piece goes to
	 * ObjectTrackDO.deserialize. An empty rows gives an empty list.
	 */
	public static TrackSearchResult deserialize(String packet){
		TrackSearchResult result=JSON.parseObject(packet, TrackSearchResult.class);
		
		// A packet with no rows leaves trackLists null, whereas an empty rows yields an empty
		// list.
		String rows=result.getRows();
		if(rows!=null){
			String lists[]=rows.isEmpty()?new String[0]:rows.split(";");
			if(lists!=null){
				List<ObjectTrackDO> trackLists=new ArrayList<ObjectTrackDO>();
				for(String val:lists){
					trackLists.add(ObjectTrackDO.deserialize(val));
				}
				result.setTrackLists(trackLists);
				return result;
			}
		}
		return result;
	}
	
	/**
	 * Round-trip demo: two points with the current time and different speeds, printed as a packet
	 * and as the rebuilt object.
	 */
	public static void main(String[] args) {
		TrackSearchResult result=new TrackSearchResult();
		result.setRecordCount(2);
		result.setPageCount(1);
		List<ObjectTrackDO> tracks=new ArrayList<ObjectTrackDO>();
		ObjectTrackDO t1=new ObjectTrackDO();
		t1.setDirection(1.1);
		t1.setLon(112.2);
		t1.setLat(23.4);
		t1.setSpeed(123.4);
		t1.setTime(new Date());
		ObjectTrackDO t2=new ObjectTrackDO();
		t2.setDirection(1.1);
		t2.setLon(112.2);
		t2.setLat(23.4);
		t2.setSpeed(125.6);
		t2.setTime(new Date());
		tracks.add(t1);
		tracks.add(t2);
		result.setTrackLists(tracks);
		System.out.println(result.toPacketString());
		System.out.println(TrackSearchResult.deserialize(result.toPacketString()));
	}

}
