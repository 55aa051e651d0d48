// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.dart.DartExecutor (the Flutter engine is
// not present, so no Dart code runs). It is the engine's BinaryMessenger on the Android side: handlers set here receive
// what "Dart" sends, and what is sent here goes to the Dart side. The Dart side is played by whoever holds
// getDartSideMessenger() (start command, tests): handlers set there receive what Android code sends; a message to a
// channel with no handler on the other side gets a null reply, as Flutter gives.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(platformHandlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            setHandler(dartHandlers, channel, handler);
        }
    };

    /** The messenger of the Dart end of every channel. */
    public BinaryMessenger getDartSideMessenger() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setHandler(platformHandlers, channel, handler);
    }

    private static synchronized void setHandler(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (DartExecutor.class) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        Reply reply = new Reply(callback);
        try {
            handler.onMessage(copy(message), reply);
        } catch (Exception e) {
            Log.e(TAG, "Uncaught exception in binary message listener", e);
            if (!reply.done) {
                reply.reply(null);
            }
        }
    }

    /**
     * The receiver gets its own buffer at position 0. As in Flutter, a sender's buffer holds the message up to its
     * position; a buffer already flipped (position 0) is taken up to its limit.
     */
    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        int length = message.position() != 0 ? message.position() : message.limit();
        ByteBuffer copy = ByteBuffer.allocateDirect(length).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer source = message.duplicate();
        source.position(0);
        source.limit(length);
        copy.put(source);
        copy.position(0);
        return copy;
    }

    /** Passes one reply back to the sender. */
    private static final class Reply implements BinaryReply {
        private final BinaryReply callback;
        private boolean done;

        Reply(BinaryReply callback) {
            this.callback = callback;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (done) {
                throw new IllegalStateException("Reply already submitted");
            }
            done = true;
            if (callback != null) {
                callback.reply(copy(reply));
            }
        }
    }
}
