package com.zennotor.vcc.shared.business.file;

/**
 * A transmitter that also exposes the bytes being uploaded.
 */
public interface IVccFileUploader extends IVccFileTransmitter {
    byte[] getBytes();
}
