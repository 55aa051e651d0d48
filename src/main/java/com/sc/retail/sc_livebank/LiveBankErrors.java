/*
 * Registers the native handler for one Flutter channel that reports a status string and a touch
 * flag to a LiveBankHostApi. Each incoming message is a list whose first two entries are checked
 * for null before updateStatus runs. The reply is always a map holding either a success key with a
 * null value or an error key with the map from buildErrorMap. The codec adds nothing to the
 * standard codec.
 */
package com.sc.retail.sc_livebank;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import strings2.StringDecoder;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public abstract class LiveBankErrors {
    public interface LiveBankHostApi {
        void updateStatus(String status, Boolean isTouch);

        static void setUp(
                BinaryMessenger binaryMessenger,
                LiveBankHostApi api
        ) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                    binaryMessenger,
                    StringDecoder.decode(11075),
                    getCodec()
            );
            // A null api unregisters the channel's handler instead of installing one.
            if (api != null) {
                channel.setMessageHandler((message, reply) -> {
                    // A fresh map is built for each message, and exactly one of the two keys is
                    // set before the single reply below.
                    HashMap errorMap = new HashMap();
                    try {
                        ArrayList<Object> wrapped = (ArrayList<Object>) message;
                        String arg_status = (String) wrapped.get(0);
                        if (arg_status == null) {
                            throw new NullPointerException(StringDecoder.decode(11073));
                        } else {
                            Boolean arg_isTouch = (Boolean) wrapped.get(1);
                            if (arg_isTouch == null) {
                                throw new NullPointerException(StringDecoder.decode(11072));
                            } else {
                                api.updateStatus(arg_status, arg_isTouch);
                                errorMap.put(StringDecoder.decode(11071), null);
                            }
                        }
                    } catch (Error | RuntimeException e) {
                        // Errors and runtime exceptions are caught here, including the
                        // null-argument checks above and a ClassCastException from a wrongly typed
                        // entry, and turned into an error reply instead of escaping the handler.
                        errorMap.put(StringDecoder.decode(11074), toErrorMap(e));
                    }
                    reply.reply(errorMap);
                });
            } else {
                channel.setMessageHandler(null);
            }
        }

        static MessageCodec<Object> getCodec() {
            return LiveBankCodec.INSTANCE;
        }
    }

    /**
     * Adds no types of its own beyond StandardMessageCodec.
     */
    public static class LiveBankCodec extends StandardMessageCodec {
        public static final LiveBankCodec INSTANCE = new LiveBankCodec();
    }

    /**
     * Fills three decoded keys: the throwable's toString, its simple class name, and one string
     * that joins its cause and full stack trace between decoded labels.
     */
    public static Map buildErrorMap(Throwable error) {
        Map<String, Object> map = new HashMap<>();
        String errorString = error.toString();
        map.put(StringDecoder.decode(34153), errorString);
        String className = error.getClass().getSimpleName();
        map.put(StringDecoder.decode(34154), className);
        String stackTrace = StringDecoder.decode(34155) + error.getCause() + StringDecoder.decode(34156) + Log.getStackTraceString(error);
        map.put(StringDecoder.decode(34157), stackTrace);
        return map;
    }

    /**
     * Delegates directly, so both methods return the same map.
     */
    public static Map toErrorMap(Throwable error) {
        return buildErrorMap(error);
    }

}
