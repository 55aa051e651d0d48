/*
 * Single callback signalled when a cobrowsing file upload has finished.
 */
package com.zennotor.vcc.shared.business.file;

public interface CobrowsingFileUploadFinishedListener {
    void onUploadFinished();

}
