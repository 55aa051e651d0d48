/*
 * Exposes a downloaded file's bytes and start event, and a flag that marks the file as historical.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;

public interface IVccFileDownloader {
    byte[] getBytes();
    SendFileStartedDtoEvent getSendFileStartedDtoEvent();
    boolean isFileHistorical();
    void setFileIsHistorical();
}
