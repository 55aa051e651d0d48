/*
 * Adds encryption and hashing to the TCP channel provider by overriding its three data hooks with
 * calls to an IEncryptionHandler. Outgoing payloads are encrypted and hashed, incoming data is
 * hash-checked and then decrypted, and the initial frame is hashed without encryption.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.NioClient;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.security.IEncryptionHandler;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.io.IOException;

public class SecureTcpChannelProvider extends NioTcpChannelProvider{

    private IEncryptionHandler encryptionHandler;

    public SecureTcpChannelProvider(NioClient client, String hostname, int port, IEncryptionHandler encryptionHandler, TransmissionContentTypes contentType, ITcpChannelModifier channelModifier) throws IOException {
        super(client, hostname, port, contentType, channelModifier);
        this.encryptionHandler = encryptionHandler;
    }


    @Override
    protected void prepareDataBeforeSend(ReadableStream source, WritableStream destination) {
        encryptionHandler.encryptAndHash(source, destination);
    }

    @Override
    protected ByteSerializable prepareInitialFrameBytesBeforeSend(final ByteSerializable bytes) {
         return new ByteSerializable() {
             @Override
             public int serialize(WritableStream serializationStream) {

                 int length = serializationStream.getWritePosition();
                 bytes.serialize(serializationStream);
                 // We do not use encryption key for initial frame, just compute hash
                 encryptionHandler.hash(serializationStream.readFromMarkedPosition(length), serializationStream);
                 return serializationStream.getCountFromMarkedPosition(length);
             }
         };
    }

    @Override
    protected void prepareReceivedData(final ReadableStream source, final WritableStream destination) {
        encryptionHandler.verifyHashAndDecrypt(source, destination);
    }
}
