/*
 * Checks that an ObjectImageResult survives toPacketString followed by deserialize: the record and
 * page counts and each image URL come back in their original order, and a result with no URLs set
 * reads back as an empty list.
 */
package cn.com.cynelia.webgis.result;

import static org.junit.Assert.assertEquals;

import cn.com.cynelia.webgis.domain.ObjectImageDO;

import java.util.Arrays;

import org.junit.Test;

public class ObjectImageResultTest {

    @Test
    public void imageUrlsRoundTripThroughJson() {
        ObjectImageDO first = new ObjectImageDO();
        first.setUrl("http://a.b.c/1.jpg");
        ObjectImageDO second = new ObjectImageDO();
        second.setUrl("http://a.b.c/2.jpg");
        ObjectImageResult result = new ObjectImageResult();
        result.setRecordCount(2);
        result.setPageCount(1);
        result.setUrlLists(Arrays.asList(first, second));

        ObjectImageResult back = ObjectImageResult.deserialize(result.toPacketString());

        assertEquals(2, back.getRecordCount());
        assertEquals(1, back.getPageCount());
        assertEquals(2, back.getUrlLists().size());
        assertEquals("http://a.b.c/1.jpg", back.getUrlLists().get(0).getUrl());
        assertEquals("http://a.b.c/2.jpg", back.getUrlLists().get(1).getUrl());
    }

    @Test
    public void emptyImageListComesBackEmpty() {
        // No list is set here, yet the assertion calls size() on what comes back, so deserialize
        // must give an empty list, not null.
        ObjectImageResult back = ObjectImageResult.deserialize(new ObjectImageResult().toPacketString());

        assertEquals(0, back.getUrlLists().size());
    }
}
