/*
 * Round-trips ObjectTrackDO points through TrackSearchResult and checks the record count and each
 * point's position, speed and direction. It also checks that times lose their milliseconds and
 * that a result with no points reads back as an empty list.
 */
package cn.com.cynelia.webgis.result;

import static org.junit.Assert.assertEquals;

import cn.com.cynelia.webgis.domain.ObjectTrackDO;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class TrackSearchResultTest {

    @Test
    public void trackPointsRoundTripWithTimesToTheSecond() {
        ObjectTrackDO first = new ObjectTrackDO();
        first.setLon(112.2);
        first.setLat(23.4);
        first.setTime(new Date(1437319859123L));
        first.setSpeed(12.5);
        first.setDirection(90.5);
        ObjectTrackDO second = new ObjectTrackDO();
        second.setLon(112.3);
        // 1437319919999 is expected back as 1437319919000: the 999 ms are dropped, not rounded up
        // to the next second.
        second.setTime(new Date(1437319919999L));
        TrackSearchResult result = new TrackSearchResult();
        result.setRecordCount(2);
        result.setTrackLists(Arrays.asList(first, second));

        TrackSearchResult back = TrackSearchResult.deserialize(result.toPacketString());

        assertEquals(2, back.getRecordCount());
        assertEquals(2, back.getTrackLists().size());
        ObjectTrackDO got = back.getTrackLists().get(0);
        assertEquals(112.2, got.getLon(), 0);
        assertEquals(23.4, got.getLat(), 0);
        assertEquals(1437319859000L, got.getTime().getTime());
        assertEquals(12.5, got.getSpeed(), 0);
        assertEquals(90.5, got.getDirection(), 0);
        assertEquals(112.3, back.getTrackLists().get(1).getLon(), 0);
        assertEquals(1437319919000L, back.getTrackLists().get(1).getTime().getTime());
    }

    @Test
    public void emptyTrackListComesBackEmpty() {
        // Nothing is set, yet size() is called on the list read back, so deserialize must give an
        // empty list, not null.
        TrackSearchResult back = TrackSearchResult.deserialize(new TrackSearchResult().toPacketString());

        assertEquals(0, back.getTrackLists().size());
    }
}
