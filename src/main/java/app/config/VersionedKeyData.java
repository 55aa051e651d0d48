/*
 * Defines a protobuf-lite message that holds an int version and a byte-string key value, on Tink's
 * shaded protobuf runtime. Code changes the fields through the nested builder. Each builder setter
 * first copies the message on write, then calls a static setter, which forwards to a private store
 * method. The static initializer sets up StringDecoder for the class, then creates and registers
 * the shared default instance. dynamicMethod answers the runtime's requests for instances,
 * builders, schema info and the lazily made parser.
 */
package app.config;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import strings2.StringDecoder;

public final class VersionedKeyData extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 0;
    /**
     * This is the template for parsing and for new builders. It is assigned in the static block at
     * the end of the class, after StringDecoder has been set up.
     */
    private static final VersionedKeyData DEFAULT_INSTANCE;
    private int version_;
    /**
     * Starts as the empty byte string, so a fresh instance returns a non-null key value even if
     * nothing was set.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedKeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static so that the nested builder can reach the private storeVersion on its own working
     * copy.
     */
    public static void setVersion(VersionedKeyData message, int version) {
        message.storeVersion(version);
    }

    public static void setKeyValue(VersionedKeyData message, ByteString keyValue) {
        message.storeKeyValue(keyValue);
    }

    public static VersionedKeyDataBuilder newBuilder() {
        // createBuilder goes through dynamicMethod's NEW_BUILDER case. The cast holds because that
        // case returns a VersionedKeyDataBuilder.
        return ((VersionedKeyDataBuilder) VersionedKeyData.DEFAULT_INSTANCE.createBuilder());
    }

    public static VersionedKeyData parseFromBytes(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Bytes are parsed against the default instance's schema. Bad input raises
        // InvalidProtocolBufferException.
        return (VersionedKeyData) GeneratedMessageLite.parseFrom(
                VersionedKeyData.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void storeKeyValue(ByteString keyValue) {
        // getClass() throws NullPointerException on a null argument, so a null key value is
        // rejected before the field is touched.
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
                return new VersionedKeyData();
            case NEW_BUILDER:
                return new VersionedKeyDataBuilder();
            case BUILD_MESSAGE_INFO:
                // The two objects from StringDecoder go to newMessageInfo together with the
                // default instance and the info string, and the runtime maps the message's fields
                // from them.
                Object[] objects = new Object[]{StringDecoder.decode(62653),
                        StringDecoder.decode(62654)};
                return GeneratedMessageLite.newMessageInfo(VersionedKeyData.DEFAULT_INSTANCE,
                        "", objects);
            case GET_DEFAULT_INSTANCE:
                return VersionedKeyData.DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily created, double-checked
                Parser parser = VersionedKeyData.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyData.class) {
                        // The field is read again under the lock, so that threads racing past the
                        // first null check still share one parser.
                        parser = VersionedKeyData.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(VersionedKeyData.DEFAULT_INSTANCE);
                            VersionedKeyData.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without any check. The SET request below
                // therefore has nothing to record and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs before the default instance exists, so StringDecoder is ready for this class before
        // anything can reach the decode calls in BUILD_MESSAGE_INFO.
        StringDecoder.init(VersionedKeyData.class, 563);
        DEFAULT_INSTANCE = new VersionedKeyData();
        // Registration lets the runtime find the default instance by class for parsing and
        // building.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyData.class, VersionedKeyData.DEFAULT_INSTANCE);
    }


    public static final class VersionedKeyDataBuilder extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {
        public VersionedKeyDataBuilder() {
            super(VersionedKeyData.getDefaultInstance());
        }

        public VersionedKeyDataBuilder setKeyValue(ByteString keyValue) {
            // copyOnWrite gives the builder its own mutable copy before the change. Without it,
            // the shared default instance the builder started from would be modified.
            copyOnWrite();
            VersionedKeyData.setKeyValue((VersionedKeyData) this.instance, keyValue);
            return this;
        }

        public VersionedKeyDataBuilder setVersion(int version) {
            copyOnWrite();
            // Same copy-first rule as setKeyValue, so repeated or chained calls change only this
            // builder's copy.
            VersionedKeyData.setVersion((VersionedKeyData) this.instance, version);
            return this;
        }
    }
}
