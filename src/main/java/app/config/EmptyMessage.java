/*
 * Defines a protobuf-lite message with no fields, built on the protobuf runtime that Tink ships in
 * shaded form. One shared default instance is created when the class loads and registered with the
 * runtime in the static initializer. The runtime then reaches the class through dynamicMethod,
 * passing an operation code to get new instances, builders, schema info or the parser. Parsing
 * starts from that default instance, and the nested builder starts from it as well.
 */
package app.config;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class EmptyMessage extends GeneratedMessageLite
       implements MessageLiteOrBuilder {
    /**
     * Filled in on the first GET_PARSER request. It is volatile so that a thread which sees a
     * non-null value also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {

        // The runtime looks up the default instance by class when parsing and building, so this
        // registration must happen when the class loads, before any parse.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage parseFromBytes(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The runtime parses against the default instance's schema. Malformed bytes raise
        // InvalidProtocolBufferException instead of returning a message.
        return (EmptyMessage) GeneratedMessageLite.parseFrom(  DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The runtime calls this with an operation code and expects the matching object back; any
        // code not listed here is unsupported.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                // No field objects are passed, so the schema has nothing beyond the info string
                // and the default instance.
                return GeneratedMessageLite.newMessageInfo
                        (DEFAULT_INSTANCE,
                                "\0\0",
                                objects);
            case GET_DEFAULT_INSTANCE:
                return  DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily created, double-checked
                Parser parser =  PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        // The field is read again inside the lock because another thread may have
                        // set it between the first check and taking the lock. Without this second
                        // read, two parsers could be made and one would overwrite the other.
                        parser =  PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER =  parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so the runtime never runs a
                // required-field check. For the same reason the SET case below has nothing to
                // store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Starts from the shared default instance. With no fields to set, it only offers the runtime's
     * inherited build and merge calls.
     */
    public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {
        public EmptyMessageBuilder() {
            super(EmptyMessage.getDefaultInstance());
        }
    }
}
