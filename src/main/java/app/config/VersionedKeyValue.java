/*
 * Defines a protobuf-lite message that pairs an int version with a byte-string key value, on
 * Tink's shaded protobuf runtime. Fields are set through the nested builder. That builder copies
 * the message on write, then calls the static setters, which delegate to private store methods.
 * When the class loads, the static initializer first sets up StringDecoder, then creates and
 * registers the default instance. dynamicMethod serves the runtime's requests for fresh instances,
 * builders, schema info and a single lazily made parser.
 */
package app.config;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import strings2.StringDecoder;

public final class VersionedKeyValue extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 0;
    /**
     * This shared template backs parsing, createBuilder and the builder's starting state. It is
     * assigned last in the static block, after StringDecoder.init.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private int version_;
    /**
     * Empty rather than null, so getKeyValue on an instance that was never set returns an empty
     * byte string.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static so the builder, which holds the message only as its instance field, can reach the
     * private storeVersion.
     */
    public static void setVersion(VersionedKeyValue message, int version) {
        message.storeVersion(version);
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        message.storeKeyValue(keyValue);
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // createBuilder is answered by the NEW_BUILDER case in dynamicMethod. That case returns a
        // VersionedKeyValueBuilder, which is why the cast is valid.
        return ((VersionedKeyValueBuilder) VersionedKeyValue.DEFAULT_INSTANCE.createBuilder());
    }

    public static VersionedKeyValue parseFromBytes(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses against the default instance's schema. Input that is not valid protobuf raises
        // InvalidProtocolBufferException.
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(
                VersionedKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void storeKeyValue(ByteString keyValue) {
        // getClass() on a null argument throws NullPointerException, so the old key value stays in
        // place when null is passed.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    private void storeVersion(int version) {
        this.version_ = version;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder();
            case BUILD_MESSAGE_INFO:
                // These two objects from StringDecoder are what newMessageInfo receives, along
                // with the info string, to map this message's fields.
                Object[] objects = new Object[]{StringDecoder.decode(62396),
                        StringDecoder.decode(62397)};
                return GeneratedMessageLite.newMessageInfo(VersionedKeyValue.DEFAULT_INSTANCE,
                        "", objects);
            case GET_DEFAULT_INSTANCE:
                return VersionedKeyValue.DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily created, double-checked
                Parser parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        // The second read under the class lock covers threads that passed the
                        // first null check together, so only one parser is ever stored.
                        parser = VersionedKeyValue.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(VersionedKeyValue.DEFAULT_INSTANCE);
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since no check is run. The matching SET request
                // returns null with nothing stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // StringDecoder is set up first, before the default instance is built and before
        // BUILD_MESSAGE_INFO can decode anything for this class.
        StringDecoder.init(VersionedKeyValue.class, 571);
        DEFAULT_INSTANCE = new VersionedKeyValue();
        // Registers the default instance so the runtime can find it by class whenever it parses or
        // builds this message.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, VersionedKeyValue.DEFAULT_INSTANCE);
    }


    public static final class VersionedKeyValueBuilder extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        public VersionedKeyValueBuilder setKeyValue(ByteString keyValue) {
            // Switches the builder to its own mutable copy before writing, so the shared default
            // instance never changes.
            copyOnWrite();
            VersionedKeyValue.setKeyValue((VersionedKeyValue) this.instance, keyValue);
            return this;
        }

        public VersionedKeyValueBuilder setVersion(int version) {
            // Follows the same copy-then-write order as setKeyValue. It returns the builder, so
            // calls can be chained.
            copyOnWrite();
            VersionedKeyValue.setVersion((VersionedKeyValue) this.instance, version);
            return this;
        }
    }
}
