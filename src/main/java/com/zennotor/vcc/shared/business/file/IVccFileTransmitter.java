package com.zennotor.vcc.shared.business.file;

import java.util.UUID;

/**
 * Lifecycle control for one file transfer, identified by its transmission UUID.
 */
public interface IVccFileTransmitter {
    void pause();
    void stop();
    void resume();
    void cancel(boolean force);
    void startTransmission();
    boolean isRunning();
    FileTransmissionInfo getFileInfo();
    UUID getTransmissionId();
}
