/*
 * Native side of a Flutter message channel for verification. setUp registers a handler that takes
 * the first two list entries from Flutter as strings and calls the host's startVerification. The
 * handler hands startVerification a FaceIdvReplyCallback, which later sends the result or the
 * error back. Errors are encoded as three-element lists by toErrorList, both for exceptions thrown
 * while starting and for failures reported through the callback. The codec adds no custom types,
 * so only standard codec values cross the channel.
 */
package com.sc.retail.faceidv;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import strings2.StringDecoder;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public abstract class FaceIdvMessages {

    public interface FaceIdvResultCallback {
        void success(Object result);

        void error(Throwable error);
    }

    public interface FaceIdvHostApi {
        void startVerification(String firstArgument, String secondArgument, FaceIdvResultCallback callback);

        static void setUp(BinaryMessenger binaryMessenger, final FaceIdvHostApi api) {
            setUpChannel(binaryMessenger, StringDecoder.decode(58529), api);
        }

        static void setUpChannel(BinaryMessenger binaryMessenger, String suffix, final FaceIdvHostApi api) {
            // An empty suffix selects one decoded name; otherwise the suffix is appended to
            // another decoded prefix, so separate instances can register distinct channels on one
            // messenger.
            final String pDecoder = suffix.isEmpty() ? StringDecoder.decode(58526) : StringDecoder.decode(58527) + suffix;
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                    binaryMessenger,
                    StringDecoder.decode(58528) + pDecoder,
                    getCodec()
            );

            if (api != null) {
                // On success this handler does not reply itself; the callback built below holds
                // the reply and answers when verification finishes.
                channel.setMessageHandler((message, reply) -> {
                    // This empty list becomes the success envelope, and the callback later puts
                    // the result map into it as the first element.
                    ArrayList<Object> v = new ArrayList();
                    ArrayList<Object> wrapped = (ArrayList<Object>) message;
                    try {
                        api.startVerification(
                                (String) wrapped.get(0),
                                (String) wrapped.get(1),
                                new FaceIdvReplyCallback(v, reply)
                        );
                    } catch (Exception exception) {
                        // Only exceptions thrown while starting are caught here; failures after
                        // that must come through the callback's error method.
                        reply.reply(
                                FaceIdvMessages.toErrorList(exception)
                        );
                    }
                });
            } else {
                // A null api clears any handler registered earlier under this channel name.
                channel.setMessageHandler(null);
            }
        }

        static MessageCodec<Object> getCodec() {
            return FaceIdvMessageCodec.INSTANCE;
        }
    }

    public static class FlutterError extends RuntimeException {

        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    public static class FaceIdvMessageCodec extends StandardMessageCodec {
        public static final FaceIdvMessageCodec INSTANCE = new FaceIdvMessageCodec();

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            return super.readValueOfType(type, buffer);
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            super.writeValue(stream, value);
        }
    }

    /**
     * For a FlutterError the list holds its code, message and details. For any other throwable it
     * holds the toString, the simple class name, and a string that joins the cause and the full
     * stack trace between decoded labels.
     */
    public static ArrayList<Object> toErrorList(Throwable error) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (error instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) error;
            errorList.add(flutterError.code);
            errorList.add(flutterError.getMessage());
            errorList.add(flutterError.details);
        } else {
            errorList.add(error.toString());
            errorList.add(error.getClass().getSimpleName());
            errorList.add(StringDecoder.decode(20663) + error.getCause() + StringDecoder.decode(20664) + Log.getStackTraceString(error));
        }
        return errorList;
    }
}
