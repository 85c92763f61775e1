/*
 * Builds stream replies from JSON with Gson and checks how getM3U8 picks a URL when several
 * streams qualify, when letter case differs, and when none qualifies, which gives null.
 */
package watch.horseraces.logic.model.model.eventstreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import org.junit.Test;
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse;

/** The player plays the first Adaptive stream of a video/streams reply. */
public class EventStreamsTest {

    /**
     * Wraps the given stream objects in a fixed event envelope, so each test lists only its
     * streams.
     */
    private static EventStreamsResponse parse(String streams) {
        return new Gson().fromJson("{\"id\":7,\"description\":\"Race\",\"location\":\"Ascot\",\"streams\":["
                + streams + "]}", EventStreamsResponse.class);
    }

    @Test
    public void playerTakesTheFirstAdaptiveStream() {
        // Stream 2's lower-case "adaptive" is skipped, so the match is case-sensitive. Stream 4
        // shows that a later Adaptive entry does not replace the first one.
        EventStreamsResponse reply = parse(
                "{\"bitrate_level\":\"High\",\"stream_id\":1,\"url\":\"http://h/high.m3u8\"},"
                + "{\"bitrate_level\":\"adaptive\",\"stream_id\":2,\"url\":\"http://h/lower.m3u8\"},"
                + "{\"bitrate_level\":\"Adaptive\",\"stream_id\":3,\"url\":\"http://h/a1.m3u8\"},"
                + "{\"bitrate_level\":\"Adaptive\",\"stream_id\":4,\"url\":\"http://h/a2.m3u8\"}");
        assertEquals("http://h/a1.m3u8", reply.getM3U8());
    }

    @Test
    public void noAdaptiveStreamMeansNothingToPlay() {
        assertNull(parse("{\"bitrate_level\":\"Low\",\"stream_id\":1,\"url\":\"http://h/low.m3u8\"}").getM3U8());
    }
}
