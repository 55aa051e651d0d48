/*
 * Carries the wealth feature's messages in both directions between native code and Flutter.
 * SCWtalthNativeMangerApi sends native events to Flutter, each on its own channel, and reports
 * completion with a null reply. SCWealthManagerApi.setup installs handlers for three channels that
 * Flutter calls with a setup payload, a message count and a login state. Two codecs let the data
 * classes cross the channel as a type byte followed by the object's map form. The handlers reply
 * with a map keyed for either success or error, and the error side is built by wrapError.
 */
package com.sc.retail.wealth;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import strings2.StringDecoder;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public class SCWealthMessages {
    /**
     * Builds the error map under three decoded keys: the exception's toString, its simple class
     * name, and one string that joins the cause and the full stack trace between decoded labels.
     */
    private static Map<String, Object> wrapError(Throwable exception) {
        Map<String, Object> errorMap = new HashMap<>();
        String errorString = exception.toString();
        errorMap.put(StringDecoder.decode(28357), errorString);
        String className = exception.getClass().getSimpleName();
        errorMap.put(StringDecoder.decode(28358), className);
        String stackTrace = StringDecoder.decode(28359) + exception.getCause() + StringDecoder.decode(28360) + Log.getStackTraceString(exception);
        errorMap.put(StringDecoder.decode(28361), stackTrace);
        return errorMap;
    }

    /**
     * Codec for the outgoing events. Type bytes 128 and 129 mark SCNativeDeeplinkResponse and
     * SCNativeResponse, and every other value goes to the standard codec.
     */
    public static class SCWtalthNativeMangerApiCodec extends StandardMessageCodec {
        public static final SCWtalthNativeMangerApiCodec INSTANCE = new SCWtalthNativeMangerApiCodec();

        /**
         * The private constructor keeps INSTANCE as the only instance.
         */
        private SCWtalthNativeMangerApiCodec() {
        }

        @Override
        public Object readValueOfType(byte type, ByteBuffer buffer) {
            // The type is read as a signed byte, so the 128 and 129 written by writeValue come
            // back as -128 and -127.
            switch (type) {
                case -128: {
                    // The payload after the marker is the object's map, read by the standard
                    // readValue and rebuilt by fromMap. For the deeplink type, a missing or null
                    // url entry makes fromMap throw IllegalStateException.
                    return SCNativeDeeplinkResponse.fromMap((Map) readValue(buffer));
                }
                case -127: {
                    return SCNativeResponse.fromMap((Map) readValue(buffer));
                }
                default:
                    return super.readValueOfType(type, buffer);
            }
        }

        @Override
        public void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof SCNativeDeeplinkResponse) {
                // The marker must match the case in readValueOfType. Writing the map next reuses
                // the standard encoding for the field values.
                stream.write(128);
                writeValue(stream, ((SCNativeDeeplinkResponse) value).toMap());
            } else if (value instanceof SCNativeResponse) {
                stream.write(129);
                writeValue(stream, ((SCNativeResponse) value).toMap());
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /**
     * Sends native events to Flutter. Each method builds a channel on the stored messenger under
     * its own decoded name and sends one message.
     */
    public static class SCWtalthNativeMangerApi {
        /**
         * Every outgoing channel is built on this messenger, which is set once in the constructor.
         */
        private final BinaryMessenger binaryMessenger;

        public SCWtalthNativeMangerApi(BinaryMessenger argBinaryMessenger) {
            this.binaryMessenger = argBinaryMessenger;
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /**
         * The codec used by SCWtalthNativeMangerApi.
         */
        public static MessageCodec<Object> getCodec() {
            return SCWtalthNativeMangerApiCodec.INSTANCE;
        }

        /**
         * Sends the deeplink object as the only element of a list. Whatever Flutter answers is
         * ignored, and the callback receives null when the reply arrives.
         */
        public void handlerNativeDeeplinkEvent(SCNativeDeeplinkResponse argJsonData, Reply<Void> callback) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(19885), getCodec());
            channel.send(
                    new ArrayList<Object>(Arrays.asList(argJsonData)),
                    channelReply -> callback.reply(null)
            );
        }

        /**
         * Same pattern as the deeplink event, with an SCNativeResponse as the only list element,
         * which the codec writes under marker 129.
         */
        public void nativeSendMessage(SCNativeResponse argJsonData, Reply<Void> callback) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(19886), getCodec());
            channel.send(
                    new ArrayList<Object>(Arrays.asList(argJsonData)),
                    channelReply -> callback.reply(null)
            );
        }

        /**
         * Carries no arguments: the message is null, and the only thing reported back is
         * completion.
         */
        public void touchNativeLoginEvent(Reply<Void> callback) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(19887), getCodec());
            channel.send(
                    null,
                    channelReply -> callback.reply(null)
            );
        }

        /**
         * Same pattern as touchNativeLoginEvent, on a different decoded channel name.
         */
        public void touchNativeMessageEvent(Reply<Void> callback) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(19888), getCodec());
            channel.send(
                    null,
                    channelReply -> callback.reply(null)
            );
        }
    }

    /**
     * Implemented natively and called from Flutter. Each method receives its argument already
     * decoded by the codec and checked for null by the handlers in setup.
     */
    public interface SCWealthManagerApi {
        void setup(SCWealthResponse data);

        void postMessageCount(String cnt);

        void postLoginState(String isLogin);

        /**
         * Installs or clears handlers on three channels, one block per method, and a null api
         * clears all three.
         */
        static void setup(BinaryMessenger binaryMessenger, SCWealthManagerApi api) {
            {
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(50231), getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                // The reply map gets either the success key with null or the error
                                // key with the error map, never both.
                                Map<String, Object> wrapped = new HashMap();
                                try {
                                    // The codec has already rebuilt the first list entry as an
                                    // SCWealthResponse from marker 128. Any other type there
                                    // raises ClassCastException, which the catch below turns into
                                    // an error reply.
                                    SCWealthResponse argJsonData = (SCWealthResponse) ((ArrayList<Object>) message).get(0);
                                    if (argJsonData == null) {
                                        throw new NullPointerException(StringDecoder.decode(50226));
                                    }
                                    api.setup(argJsonData);
                                    wrapped.put(StringDecoder.decode(50225), null);
                                } catch (Error | RuntimeException exception) {
                                    // Errors and runtime exceptions, including the null check
                                    // above, become an error reply instead of escaping the
                                    // handler.
                                    wrapped.put(StringDecoder.decode(50227), SCWealthMessages.toErrorMap(exception));
                                }
                                reply.reply(wrapped);
                            });
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(50232), getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                Map<String, Object> wrapped = new HashMap();
                                try {
                                    // The count arrives as a string and is passed on unchanged
                                    // without parsing.
                                    String messageCountArg = (String) ((ArrayList<Object>) message).get(0);
                                    if (messageCountArg == null) {
                                        throw new NullPointerException(StringDecoder.decode(50229));
                                    }
                                    api.postMessageCount(messageCountArg);
                                    wrapped.put(StringDecoder.decode(50228), null);
                                } catch (Error | RuntimeException exception) {
                                    wrapped.put(StringDecoder.decode(50230), SCWealthMessages.toErrorMap(exception));
                                }
                                reply.reply(wrapped);
                            });
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(binaryMessenger, StringDecoder.decode(50233), getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                Map<String, Object> wrapped = new HashMap();
                                try {
                                    // The login state also arrives as a string and is passed on
                                    // without parsing.
                                    String isLoginArg = (String) ((ArrayList<Object>) message).get(0);
                                    if (isLoginArg == null) {
                                        throw new NullPointerException(StringDecoder.decode(50223));
                                    }
                                    api.postLoginState(isLoginArg);
                                    wrapped.put(StringDecoder.decode(50222), null);
                                } catch (Error | RuntimeException exception) {
                                    wrapped.put(StringDecoder.decode(50224), SCWealthMessages.toErrorMap(exception));
                                }
                                reply.reply(wrapped);
                            });
                } else {
                    channel.setMessageHandler(null);
                }
            }
        }

        static MessageCodec<Object> getCodec() {
            return SCWealthManagerApiCodec.INSTANCE;
        }
    }

    /**
     * Codec for the incoming calls. Only SCWealthResponse has a custom marker, 128, which is read
     * back as the signed value -128; every other value uses the standard codec.
     */
    public static class SCWealthManagerApiCodec extends StandardMessageCodec {
        public static final SCWealthManagerApiCodec INSTANCE = new SCWealthManagerApiCodec();

        private SCWealthManagerApiCodec() {
        }

        @Override
        public Object readValueOfType(byte type, ByteBuffer buffer) {
            if (type == -128) {
                // The map that follows the marker is read with the standard readValue and turned
                // back into the object by fromMap.
                return SCWealthResponse.fromMap((Map) readValue(buffer));
            }
            return super.readValueOfType(type, buffer);
        }

        @Override
        public void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof SCWealthResponse) {
                stream.write(128);
                writeValue(stream, ((SCWealthResponse) value).toMap());
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /**
     * Setup payload with two string fields. Unlike the deeplink type, its setters and fromMap
     * accept null for both fields.
     */
    public static class SCWealthResponse {
        private String jsonData;

        private String mvogData;

        /**
         * Reads both fields from the same decoded keys that toMap writes, and a missing key
         * becomes null.
         */
        public static SCWealthResponse fromMap(Map<String, Object> map) {
            SCWealthResponse pigeonResult = new SCWealthResponse();
            pigeonResult.setJsonData((String) map.get(StringDecoder.decode(38242)));
            pigeonResult.setMvogData((String) map.get(StringDecoder.decode(38243)));
            return pigeonResult;
        }

        public String getJsonData() {
            return jsonData;
        }

        public String getMvogData() {
            return mvogData;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public void setMvogData(String mvogData) {
            this.mvogData = mvogData;
        }

        /**
         * The keys must match those in fromMap, so that a toMap then fromMap round trip keeps both
         * fields.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(38242), jsonData);
            map.put(StringDecoder.decode(38243), mvogData);
            return map;
        }

        public static final class Builder {

            private String jsonData;

            public Builder setJsonData(String jsonData) {
                this.jsonData = jsonData;
                return this;
            }

            private String mvogData;

            public Builder setMvogData(String mvogData) {
                this.mvogData = mvogData;
                return this;
            }

            /**
             * Each call creates a new response and copies the builder's current values into it
             * through the setters.
             */
            public SCWealthResponse build() {
                SCWealthResponse pigeonReturn = new SCWealthResponse();
                pigeonReturn.setJsonData(jsonData);
                pigeonReturn.setMvogData(mvogData);
                return pigeonReturn;
            }
        }
    }

    /**
     * Outgoing deeplink payload whose url must not be null.
     */
    public static class SCNativeDeeplinkResponse {
        private String deeplinkUrl;

        /**
         * The private constructor means instances come only from fromMap or the Builder, and both
         * go through the null-checking setter.
         */
        private SCNativeDeeplinkResponse() {
        }

        public static SCNativeDeeplinkResponse fromMap(Map<String, Object> map) {
            SCNativeDeeplinkResponse pigeonResult = new SCNativeDeeplinkResponse();
            pigeonResult.setDeeplinkUrl((String) map.get(StringDecoder.decode(31316)));
            return pigeonResult;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        /**
         * Rejects null with IllegalStateException. This means fromMap with a missing url entry, or
         * build() before setDeeplinkUrl, both throw.
         */
        public void setDeeplinkUrl(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException(StringDecoder.decode(31317));
            }
            deeplinkUrl = setterArg;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(31316), deeplinkUrl);
            return map;
        }

        public static final class Builder {

            private String deeplinkUrl;

            public Builder setDeeplinkUrl(String setterArg) {
                this.deeplinkUrl = setterArg;
                return this;
            }

            /**
             * Fails in the same way as setDeeplinkUrl if no url was set on the builder.
             */
            public SCNativeDeeplinkResponse build() {
                SCNativeDeeplinkResponse pigeonReturn = new SCNativeDeeplinkResponse();
                pigeonReturn.setDeeplinkUrl(deeplinkUrl);
                return pigeonReturn;
            }
        }
    }

    /**
     * Outgoing payload carrying json data and a page height, both stored as strings and allowed to
     * be null.
     */
    public static class SCNativeResponse {
        private String jsonData;

        private String investPageHeight;

        /**
         * Reads both fields from the decoded keys that toMap writes, and a missing key becomes
         * null.
         */
        public static SCNativeResponse fromMap(Map<String, Object> map) {
            SCNativeResponse pigeonResult = new SCNativeResponse();
            pigeonResult.setJsonData((String) map.get(StringDecoder.decode(11371)));
            pigeonResult.setInvestPageHeight((String) map.get(StringDecoder.decode(11372)));
            return pigeonResult;
        }

        public String getInvestPageHeight() {
            return investPageHeight;
        }

        public String getJsonData() {
            return jsonData;
        }

        public void setInvestPageHeight(String setterArg) {
            investPageHeight = setterArg;
        }

        public void setJsonData(String setterArg) {
            jsonData = setterArg;
        }

        /**
         * The keys must match those in fromMap so that both fields survive encoding and decoding.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(11371), jsonData);
            map.put(StringDecoder.decode(11372), investPageHeight);
            return map;
        }

        public static final class Builder {

            private String jsonData;

            public Builder setJsonData(String setterArg) {
                this.jsonData = setterArg;
                return this;
            }

            private String investPageHeight;

            public Builder setInvestPageHeight(String setterArg) {
                this.investPageHeight = setterArg;
                return this;
            }

            /**
             * Each call creates a new response from the builder's current values, and null values
             * are accepted.
             */
            public SCNativeResponse build() {
                SCNativeResponse pigeonReturn = new SCNativeResponse();
                pigeonReturn.setJsonData(jsonData);
                pigeonReturn.setInvestPageHeight(investPageHeight);
                return pigeonReturn;
            }
        }
    }

    /**
     * Public entry used by the manager handlers, and it returns the same map as wrapError.
     */
    public static Map toErrorMap(Throwable error) {
        return wrapError(error);
    }
}
