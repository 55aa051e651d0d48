/*
 * Contract for a cobrowsing file upload that is started with the file bytes, type, metadata, speed
 * and transmission settings, then paused, resumed, cancelled or stopped, and queried for whether
 * it runs or, asynchronously, whether files exist.
 */
package com.zennotor.vcc.shared.business.file;

import com.gartenix.reactivex.Single;
import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public interface CobrowsingFileUploadManager {
    boolean isRunning();
    void pause();
    void resume();
    void cancel();
    void stop();

    void start(byte[] fileData, UploadFileType fileType, FileTransmissionInfo fileInfo, FileTransmissionSpeed transmissionSpeed, IFileTransmissionConfiguration transmissionConfiguration, IInteractionObject interactionObject, boolean isLegitimation);

    Single<Boolean> hasFiles();
}
