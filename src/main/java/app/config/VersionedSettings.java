/*
 * Defines a protobuf-lite message that pairs an integer version with a SettingsParams value, built
 * the same way as its config counterpart. Builder setters copy the working instance, then write
 * through the static helpers into the private version field and the params field. dynamicMethod
 * answers the runtime's requests for new instances, builders, field info and a lazily created
 * parser, all anchored on the default instance made in the static initializer. parseFrom decodes
 * bytes against that default.
 */
package app.config;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import strings2.StringDecoder;

public final class VersionedSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 0;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final VersionedSettings DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private SettingsParams params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            // Builders begin from the shared default. copyOnWrite before each write keeps the
            // changes on a separate copy, so the default stays unchanged.
            super(VersionedSettings.defaultInstance());
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedSettings.setVersion((VersionedSettings) this.instance, value);
            return this;
        }

        public Builder setParams(SettingsParams value) {
            copyOnWrite();
            VersionedSettings.setParams((VersionedSettings) this.instance, value);
            return this;
        }
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The two decoded names tell the runtime which fields to fill reflectively; the
                // empty string is the info string passed with them.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode(64579), StringDecoder.decode(64580)});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // The parser is created lazily under the class lock. The re-read inside the
                // synchronized block means only the first thread to get there builds it, and the
                // volatile field publishes it to the rest.
                if (parser == null) {
                    synchronized (VersionedSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The value 1 marks the message as always initialized, so no required-field check
                // can fail. Storing that result is a no-op.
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

    public final void assignParams(SettingsParams value) {
        // This line is a null guard. A null SettingsParams throws NullPointerException and leaves
        // params_ unchanged.
        value.getClass();
        this.params_ = value;
    }

    public SettingsParams getParams() {
        SettingsParams settingsParams = this.params_;
        // When params was never set, the field is null and SettingsParams.defaultInstance() is
        // returned in its place.
        if (settingsParams == null) {
            return SettingsParams.defaultInstance();
        }
        return settingsParams;
    }

    public int getVersion() {
        return this.version_;
    }

    static {
        // initClass is called before DEFAULT_INSTANCE exists. Registration afterwards lets the
        // runtime look up this default by class for building and parsing.
        StringDecoder.initClass(VersionedSettings.class, 1484);
        DEFAULT_INSTANCE = new VersionedSettings();
        GeneratedMessageLite.registerDefaultInstance(VersionedSettings.class, DEFAULT_INSTANCE);
    }

    public static VersionedSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Bytes that are not a valid encoding throw InvalidProtocolBufferException. Otherwise the
        // result is a new message shaped by the default instance.
        return (VersionedSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * These static helpers are how Builder writes fields; assignVersion itself is private. Any
     * int, including zero and negatives, is stored as given.
     */
    public static void setVersion(VersionedSettings obj, int value) {
        obj.assignVersion(value);
    }

    public static void setParams(VersionedSettings obj, SettingsParams value) {
        obj.assignParams(value);
    }
}
