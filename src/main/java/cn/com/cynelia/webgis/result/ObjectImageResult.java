/*
 * Packs a page of image records into a JSON packet and rebuilds it. toPacketString joins each
 * ObjectImageDO's own packet string into rows and then lets fastjson serialize recordCount,
 * pageCount and rows. urlLists is excluded from the JSON. deserialize lets fastjson restore the
 * three fields, then splits rows on ";" and parses each piece back into urlLists. rows is shared
 * state: it mirrors urlLists only right after toPacketString has run.
 */
package cn.com.cynelia.webgis.result;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.domain.ObjectImageDO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 目标图片列表结果
 * 
 */
public class ObjectImageResult implements BasicSerialize, Serializable {

	private int recordCount;
    
    private int pageCount;
    
    private String rows;
    
    /**
     * Excluded from the JSON on both field and getter, so the list travels only as the ";"-joined
     * rows string.
     */
    @JSONField(serialize=false)
    private List<ObjectImageDO> urlLists;
    
  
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
	public List<ObjectImageDO> getUrlLists() {
		return urlLists;
	}

	public void setUrlLists(List<ObjectImageDO> urlLists) {
		this.urlLists = urlLists;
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
		// A null list gives rows "". Two images with packets p1 and p2 give "p1;p2;", with a ";"
		// after every entry, including the last. An element packet must not contain ";" itself,
		// since deserialize splits on it.
		if(urlLists!=null){
			for(ObjectImageDO image:urlLists){
				result.append(image.toPacketString());
				result.append(";");
			}
		}
		// rows is overwritten on this object before serializing, so any earlier rows value is
		// replaced.
		setRows(result.toString());
		return JSON.toJSONString(this);
	}
	
	/**
	 * Rebuilds urlLists from rows. String.split drops trailing empty strings, so "a;b;" gives two
	 * entries. An empty rows gives an empty list.
	 */
	public static ObjectImageResult deserialize(String packet){
		ObjectImageResult result=JSON.parseObject(packet, ObjectImageResult.class);
		
		String rows=result.getRows();
		// A packet without rows leaves urlLists null, unlike an empty rows, which gives an empty
		// list.
		if(rows!=null){
			String lists[]=rows.isEmpty()?new String[0]:rows.split(";");
			if(lists!=null){
				List<ObjectImageDO> urlLists=new ArrayList<ObjectImageDO>();
				for(String val:lists){
					urlLists.add(ObjectImageDO.deserialize(val));
				}
				result.setUrlLists(urlLists);
				return result;
			}
		}
		return result;
	}
	
	/**
	 * Round-trip demo: builds two images, prints the packet, then prints the object rebuilt from
	 * it.
	 */
	public static void main(String[] args) {
		ObjectImageResult result=new ObjectImageResult();
		result.setRecordCount(2);
		result.setPageCount(1);
		List<ObjectImageDO> urlLists=new ArrayList<ObjectImageDO>();
		ObjectImageDO i1=new ObjectImageDO();
		i1.setUrl("http://a.b.c/1.jpg");
		ObjectImageDO i2=new ObjectImageDO();
		i2.setUrl("http://a.b.c/2.jpg");
		urlLists.add(i1);
		urlLists.add(i2);
		result.setUrlLists(urlLists);
		
		System.out.println(result.toPacketString());
		
		System.out.println(ObjectImageResult.deserialize(result.toPacketString()));
	}
}
