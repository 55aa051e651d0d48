// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served from the registries here): only the members
// the app calls. A working STOMP 1.2 client over OkHttp's websocket.
package ua.naiksoftware.stomp.dto;

import java.util.Map;

/** One STOMP frame: command, headers and body. */
public class StompMessage {
    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }

    /** The frame as sent on the wire: command, header lines, blank line, body, NUL. */
    public String compile() {
        StringBuilder frame = new StringBuilder(command).append('\n');
        headers.forEach((name, value) -> frame.append(name).append(':').append(value).append('\n'));
        frame.append('\n');
        if (payload != null) frame.append(payload);
        return frame.append('\u0000').toString();
    }

    public static StompMessage from(String data) {
        int headerEnd = data.indexOf("\n\n");
        String head = headerEnd < 0 ? data : data.substring(0, headerEnd);
        String body = headerEnd < 0 ? "" : data.substring(headerEnd + 2);
        int nul = body.indexOf('\u0000');
        if (nul >= 0) body = body.substring(0, nul);
        String[] lines = head.split("\n");
        Map<String, String> headers = new java.util.LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }
}
