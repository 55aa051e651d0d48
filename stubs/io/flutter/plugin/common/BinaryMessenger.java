// Stand-in for the Flutter engine/embedding class io.flutter.plugin.common.BinaryMessenger (the Flutter engine is not present).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels and receives them through per-channel handlers. */
public interface BinaryMessenger {

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
