/*
 * Serializes AIS and VTS target lists as a plain bracketed string, not JSON, and reads the AIS
 * part back. toPacketString writes "[" and then each AIS packet followed by ";". It then writes
 * each VTS packet followed by ";", and closes with "]". deserialize strips the outer characters,
 * splits on ";", and rebuilds aisLists from the pieces that begin with the AIS type tag. vtsLists
 * is left unset on the returned object.
 */
package cn.com.cynelia.webgis.result;

import cn.com.cynelia.webgis.BasicSerialize;
import cn.com.cynelia.webgis.domain.AisShipBasicDO;
import cn.com.cynelia.webgis.domain.ObjectType;
import cn.com.cynelia.webgis.domain.VtsShipBasicDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 区域目标查询结果
 * 
 */
public class TargetsInAreaResult implements BasicSerialize, Serializable{
	
	//AIS目标列表
    private List<AisShipBasicDO> aisLists;
    //VTS目标列表
    private List<VtsShipBasicDO> vtsLists;
    
    public List<AisShipBasicDO> getAisLists() {
        return aisLists;
    }

    public void setAisLists(List<AisShipBasicDO> aisLists) {
        this.aisLists = aisLists;
    }
    
	public List<VtsShipBasicDO> getVtsLists() {
		return vtsLists;
	}

	public void setVtsLists(List<VtsShipBasicDO> vtsLists) {
		this.vtsLists = vtsLists;
	}

	@Override
    public String toString(){
        return ReflectionToStringBuilder.reflectionToString(this);
    }

    @Override
    public String toPacketString() {
        // With AIS packets p1 and p2 and no VTS entries the output is "[p1;p2;]". Empty or null
        // lists give "[]".
        StringBuilder result=new StringBuilder("[");
        if(aisLists!=null){
            for(AisShipBasicDO ais:aisLists){
                result.append(ais.toPacketString());
                result.append(";");
            }
        }
        // All VTS entries follow all AIS entries, so the order inside the brackets is by kind, not
        // by input interleaving.
        if(vtsLists!=null){
            for(VtsShipBasicDO vts:vtsLists){
                result.append(vts.toPacketString());
                result.append(";");
            }
        }
        result.append("]");
        return result.toString();
    }

    public static TargetsInAreaResult deserialize(String packet){
        TargetsInAreaResult result=new TargetsInAreaResult();
        // Drops the first and last characters without checking that they are brackets, and only
        // for strings longer than 2. "[p1;]" becomes "p1;", while "[]" is kept as it is.
        if(packet!=null&&packet.length()>2){
        	packet=packet.substring(1,packet.length()-1);
        }
        // A null packet returns an object whose two lists are both null.
        if(packet==null){
        	return result;
        }
        
        // Trailing empty strings are dropped, so "p1;p2;" gives ["p1", "p2"]. An AIS packet
        // containing ";" would be cut into pieces.
        String lists[]=packet.split(";");
        if(lists!=null){
            List<AisShipBasicDO> aisLists=new ArrayList<AisShipBasicDO>();
            
            for(String val:lists){
                // Only pieces that begin with the AIS type string are kept. Anything else, VTS
                // entries included, is ignored.
                if(val.startsWith(ObjectType.AIS.getType())){
                	aisLists.add(AisShipBasicDO.deserialize(val));
                }
            }
            
            result.setAisLists(aisLists);
            return result;
        }
        return result;
    }
    
    /**
     * Demo: a round trip of two AIS records, then a parse of a literal two-record packet.
     */
    public static void main(String[] args) {
        TargetsInAreaResult re=new TargetsInAreaResult();
        
        List<AisShipBasicDO> aisLists=new ArrayList<AisShipBasicDO>();
		AisShipBasicDO d1=new AisShipBasicDO();
			d1.setMmsi("123");
			d1.setCallSign("1");
		
		AisShipBasicDO d2=new AisShipBasicDO();
			d2.setMmsi("123");
			d2.setDeviceType("A");
			
		aisLists.add(d1);
		aisLists.add(d2);
        re.setAisLists(aisLists);
        
        System.out.println(re.toPacketString());
        
        TargetsInAreaResult r1=TargetsInAreaResult.deserialize(re.toPacketString());
        System.out.println(r1.toString());
        
        String str="[0@333302121@ZHECANGYU02121@@0@@B@30@120.28113666666667@26.764563333333335@0.0@306.20001220703125@511.0@2015-07-19 15:30:59;0@200009180@MINXIAYU05666@@0@05666@B@30@120.16797333333334@26.77206@5.599999904632568@283.3999938964844@511.0@2015-07-19 15:33:17;]";
        TargetsInAreaResult r2=TargetsInAreaResult.deserialize(str);
        System.out.println(r2.toString());
    }
    
}
