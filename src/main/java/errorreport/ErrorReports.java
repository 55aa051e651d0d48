/*
 * Connects a handler to two Flutter message channels and encodes error info for them. setUp
 * registers a handler on each channel: the first passes the received ErrorInfo to handle, the
 * second asks fetch for an answer. Both answer with a map, which holds the map form of any Error
 * or RuntimeException built by buildErrorMap. ReportCodec writes ErrorInfo values as type 128
 * followed by their map form, and reads them back through fromMap. Passing a null handler clears
 * both channel handlers.
 */
package errorreport;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import strings2.StringDecoder;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

// Message channels for error reports, their codec and the map form of a Throwable.
public abstract class ErrorReports {
    public interface ReportApi {
        // Called with the ErrorInfo received on the first channel
        void handle(ErrorInfo info);

        // Called on a request on the second channel; the answer is sent through the Reply
        void fetch(Reply reply);

        /**
         * Both channels share this single codec instance, so each side must treat type 128 as
         * ErrorInfo.
         */
        static MessageCodec getCodec() {
            return ReportCodec.INSTANCE;
        }

        static void setUp(BinaryMessenger messageBinder, ReportApi handler) {
            BasicMessageChannel handleChannel =
                    new BasicMessageChannel(messageBinder, StringDecoder.decode(57696), getCodec());
            if (handler != null) {
                handleChannel.setMessageHandler((message, reply) -> {
                    Map error = new HashMap<>();
                    try {
                        // A message that is not an ArrayList, or an empty list, throws a
                        // RuntimeException that the catch below turns into an error entry.
                        ArrayList args = (ArrayList) message;
                        ErrorInfo infoArg =
                                (ErrorInfo) args.get(0);
                        // A null first element becomes a NullPointerException, so it is reported
                        // in the reply map instead of reaching handle.
                        if (infoArg == null) {
                            throw new NullPointerException(StringDecoder.decode(57699));
                        }
                        handler.handle(infoArg);
                        error.put(StringDecoder.decode(57698), null);
                    } catch (Error | RuntimeException e) {
                        error.put(StringDecoder.decode(57700), errorToMap(e));
                    }
                    // Runs after both the success and the failure branch, so every message on this
                    // channel gets exactly one reply.
                    reply.reply(error);
                });
            } else {
                handleChannel.setMessageHandler(null);
            }
            BasicMessageChannel errorsChannel =
                    new BasicMessageChannel(messageBinder, StringDecoder.decode(57697), getCodec());
            if (handler != null) {
                errorsChannel.setMessageHandler((message, callback) -> {
                    Map error = new HashMap<>();
                    try {
                        // On success this lambda sends nothing itself: the reply goes out only
                        // when the handler calls success on the ReplyAdapter, which fills the same
                        // map.
                        handler.fetch(new ReplyAdapter(error, callback));
                    } catch (Error | RuntimeException e) {
                        // When fetch throws, the error map is sent straight through the callback
                        // rather than through the adapter.
                        error.put(StringDecoder.decode(57695), errorToMap(e));
                        callback.reply(error);
                    }
                });
            } else {
                errorsChannel.setMessageHandler(null);
            }
        }
    }

    public interface Reply {
        void success(Object jsonError);
    }

    // Standard codec that also carries ErrorInfo as type 128
    public static class ReportCodec extends StandardMessageCodec {

        /**
         * Stateless, so one shared instance is returned by getCodec.
         */
        public static final ReportCodec INSTANCE = new ReportCodec();

        @Override
        public Object readValueOfType(byte type, ByteBuffer buffer) {
            // Type bytes other than 128 fall through to the standard codec types.
            switch (type) {
                case (byte) 128:
                    return ErrorInfo.fromMap((Map) readValue(buffer));
                default:
                    return super.readValueOfType(type, buffer);
            }
        }

        @Override
        public void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof ErrorInfo) {
                // The 128 tag byte comes first, matching the case in readValueOfType, and is
                // followed by the map.
                stream.write(128);
                // The map goes through writeValue, so its entries use the standard encodings.
                writeValue(stream, ((ErrorInfo) value).toMap());
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /**
     * Any field may be null, because fromMap leaves absent entries null.
     */
    public static class ErrorInfo {
        public String message;
        public String description;
        public Long start;
        public Long end;
        public Long timestamp;

        // Map form of this info, as written by the codec
        public Map toMap() {
            Map map = new HashMap<>();
            map.put(StringDecoder.decode(57666), message);
            map.put(StringDecoder.decode(57667), description);
            map.put(StringDecoder.decode(57668), start);
            map.put(StringDecoder.decode(57669), end);
            map.put(StringDecoder.decode(57670), timestamp);
            return map;
        }

        public String getMessage() {
            return this.message;
        }

        public Long getStart() {
            return this.start;
        }

        public String getDescription() {
            return this.description;
        }

        // Reads an ErrorInfo from its map form; whole numbers may arrive as Integer or Long
        public static ErrorInfo fromMap(Map map) {
            ErrorInfo info = new ErrorInfo();
            info.message = (String) map.get(StringDecoder.decode(57661));
            info.description = (String) map.get(StringDecoder.decode(57662));
            Object start = map.get(StringDecoder.decode(57663));
            // A start that arrives as Integer 42 becomes Long 42, and a Long is kept as it is. Any
            // other type throws ClassCastException.
            info.start =
                    (start == null) ? null : Long.valueOf((start instanceof Integer) ? ((Integer) start).intValue() : ((Long) start).longValue());
            Object end = map.get(StringDecoder.decode(57664));
            info.end =
                    (end == null) ? null : Long.valueOf((end instanceof Integer) ? ((Integer) end).intValue() : ((Long) end).longValue());
            Object timestamp = map.get(StringDecoder.decode(57665));
            info.timestamp =
                    (timestamp == null) ? null : Long.valueOf((timestamp instanceof Integer) ? ((Integer) timestamp).intValue() : ((Long) timestamp).longValue());
            return info;
        }
    }

    // Converts a Throwable into a map that can be sent to the app.
    public static Map errorToMap(Throwable error) {
        return buildErrorMap(error);
    }

    public static Map buildErrorMap(Throwable error) {
        Map map = new HashMap<>();
        String message = error.toString();
        map.put(StringDecoder.decode(45246), message);
        String type = error.getClass().getSimpleName();
        map.put(StringDecoder.decode(45247), type);
        // String concatenation writes the text null when there is no cause, and the full stack
        // trace follows it.
        String stackTrace = StringDecoder.decode(45248) + error.getCause() + StringDecoder.decode(45249) + Log.getStackTraceString(error);
        map.put(StringDecoder.decode(45250), stackTrace);
        return map;
    }
}
