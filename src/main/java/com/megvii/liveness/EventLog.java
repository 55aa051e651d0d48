package com.megvii.liveness;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide buffer of the SDK's analytics events, uploaded with the session's status.
 */
public class EventLog {
    public static JSONArray pendingEvents = new JSONArray();
    public static String unusedKey;

    /** Adds an event (null is ignored). */
    public static synchronized void appendEvent(JSONObject event) {
        if (event == null) {
            return;
        }
        if (pendingEvents == null) {
            pendingEvents = new JSONArray();
        }
        pendingEvents.put(event);
    }

    public static void record(JSONObject event) {
        appendEvent(event);
    }

    /** Returns the buffered events as JSON text and starts a new buffer. */
    public static synchronized String flushEventLogJson() {
        String json = pendingEvents == null ? new JSONArray().toString() : pendingEvents.toString();
        pendingEvents = new JSONArray();
        return json;
    }
}
