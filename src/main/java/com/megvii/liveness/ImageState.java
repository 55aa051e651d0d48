/*
 * Keeps process-wide JSON event logs in static arrays guarded by the class lock. Events are
 * appended one at a time and later read out as a JSON string, while a separate pending list
 * collects events the same way. Reading the log does not empty it, so each read returns everything
 * appended so far, and an absent or empty log reads as an empty JSON array.
 */
package com.megvii.liveness;

import org.json.JSONArray;
import org.json.JSONObject;

import strings2.StringDecoder;

public class ImageState {


    // 事件记录
    public static JSONArray events; // 事件数组
    public static String lastEventsJson;

    public static JSONArray pendingEvents;

    public static String unusedKey;

    public static String lastSnapshotJson;

    /**
     * 添加事件
     */
    public static synchronized void appendEvent(JSONObject json) {
        // The array is created on the first append even when json is null, so a null append still
        // turns the log from absent into empty.
        if (events == null) {
            events = new JSONArray();
        }
        if (json != null) {
            events.put(json);
        }
    }

    /**
     * Also records the returned string in lastSnapshotJson; an empty log leaves that field
     * unchanged.
     */
    public static synchronized String peekEventLogJson() {
        if (events != null && events.length() > 0) {
            lastSnapshotJson = events.toString();
            return lastSnapshotJson;
        } else {
            return new JSONArray().toString();
        }
    }

    public static synchronized String flushEventLogJson() {
        if (events != null && events.length() > 0) {
            String json = events.toString();
            Logger3.debug(StringDecoder.decode(4752), json);
        } else {
            return new JSONArray().toString();
        }
        // The returned string is kept in lastEventsJson; an empty log returns early and leaves
        // that field unchanged.
        return lastEventsJson = events.toString();
    }

    public static synchronized void appendPendingEvent(JSONObject json) {
        if (pendingEvents == null) {
            pendingEvents = new JSONArray();
        }
        if (json != null) {
            pendingEvents.put(json);
        }
    }

    static {
        StringDecoder.init(ImageState.class, 995);
    }

}
