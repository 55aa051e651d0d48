/*
 * Defines a protobuf-lite message that pairs an integer version with a ConfigParams value. Callers
 * build one through Builder. Each Builder setter copies the working instance first, then goes
 * through the static setVersion/setParams helpers into the instance's assign methods. The protobuf
 * runtime creates, parses and describes the message through dynamicMethod, which always works from
 * the single default instance set up in the static initializer.
 */
package app.config;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import strings2.StringDecoder;

public final class VersionedConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 0;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final VersionedConfig DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private ConfigParams params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            // The builder starts from the shared default instance. copyOnWrite in each setter
            // moves the builder onto its own copy before the first write, so the shared default is
            // not changed by building.
            super(VersionedConfig.defaultInstance());
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedConfig.setVersion((VersionedConfig) this.instance, value);
            return this;
        }

        public Builder setParams(ConfigParams value) {
            copyOnWrite();
            VersionedConfig.setParams((VersionedConfig) this.instance, value);
            return this;
        }
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The empty info string and the two decoded field names let the runtime map
                // params_ and version_ reflectively, as the field comment above notes.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode(64627), StringDecoder.decode(64628)});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // This is double-checked locking. The volatile read lets callers skip the lock
                // once a parser exists, and the second read inside the lock stops two racing
                // threads from each installing a parser.
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself initialized, so building and parsing never
                // fail an is-initialized check. The SET case below therefore has nothing to
                // record.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void assignVersion(int value) {
        this.version_ = value;
    }

    public final void assignParams(ConfigParams value) {
        // getClass() is called only for its null check. A null value throws NullPointerException
        // here, before params_ is overwritten.
        value.getClass();
        this.params_ = value;
    }

    public ConfigParams getParams() {
        ConfigParams configParams = this.params_;
        // An unset params_ is null, so callers get ConfigParams.defaultInstance() rather than
        // null.
        if (configParams == null) {
            return ConfigParams.defaultInstance();
        }
        return configParams;
    }

    public int getVersion() {
        return this.version_;
    }

    static {
        // initClass runs first. Then the default instance is created and registered with the
        // runtime by class; Builder, newBuilder and parseFrom all depend on it.
        StringDecoder.initClass(VersionedConfig.class, 1485);
        DEFAULT_INSTANCE = new VersionedConfig();
        GeneratedMessageLite.registerDefaultInstance(VersionedConfig.class, DEFAULT_INSTANCE);
    }

    public static VersionedConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing uses the default instance as the prototype. Malformed bytes raise
        // InvalidProtocolBufferException instead of returning a partial message.
        return (VersionedConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setVersion(VersionedConfig obj, int value) {
        obj.assignVersion(value);
    }

    /**
     * Builder reaches assignParams through this method, so a null value fails here with
     * NullPointerException.
     */
    public static void setParams(VersionedConfig obj, ConfigParams value) {
        obj.assignParams(value);
    }
}
