/*
 * Turns raw bytes from a subclass-supplied callback channel into CallbackDTO objects for the
 * subclass to dispatch. initializeCallback must run first: its listener decodes each stream as
 * ASCII, logs it, deserializes it with the shared serializer and calls dispatchEvent. Subclasses
 * then unpack each DTO's serialized argument with deserializeArgument.
 */
package com.zennotor.vcc.shared.communication.callback;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.DataListener;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import strings.StringLookup;

public abstract class CallbackEventsProvider implements ICallbackEventsProvider {

    protected DataContractSerializer dataSerializer;

    public CallbackEventsProvider(DataContractSerializer serializer) {
        this.dataSerializer = serializer;
    }

    private void onCallbackContentReady(ReadableStream stream) {
        // Runs once per received stream; anything the serializer throws escapes the listener's
        // handle call.
        String str = ByteHelper.bytesToAsciiString(stream);

        Timber.d(StringLookup.get(1622), str);

        CallbackDTO cbDto = this.dataSerializer.deserialize(str, CallbackDTO.class);
        this.dispatchEvent(cbDto);
    }

    @Override
    public void close() {
        // Skips closing when no channel exists yet, for example when close runs before
        // initializeCallback.
        if (getCallbackChannel() != null) {
            Timber.d(StringLookup.get(1623));
            getCallbackChannel().close();
        }
    }

    protected <T> T deserializeArgument(Class<T> theClass, CallbackDTO cbDto) {
        // The argument is a second serialized string inside the DTO, decoded into whatever type
        // the caller passes.
        T argDto = dataSerializer.deserialize(cbDto.getSerializedArgument(), theClass);
        Timber.d(StringLookup.get(1624), argDto.toString());
        return argDto;
    }

    @Override
    public void initializeCallback() {

        this.initializeCallbackChannel(new DataListener() {
            @Override
            public void handle(ReadableStream stream) {
                CallbackEventsProvider.this.onCallbackContentReady(stream);
            }
        });
    }

    protected abstract IChannel getCallbackChannel();

    protected abstract void initializeCallbackChannel(DataListener dataListener);

    protected abstract void dispatchEvent(CallbackDTO cbDto);
}
