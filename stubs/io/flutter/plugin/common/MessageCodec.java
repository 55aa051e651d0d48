// Stand-in for the Flutter engine/embedding class io.flutter.plugin.common.MessageCodec (the Flutter engine is not present).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Turns messages into bytes and back. */
public interface MessageCodec<T> {

    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
