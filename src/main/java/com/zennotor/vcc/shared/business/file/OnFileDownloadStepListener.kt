package com.zennotor.vcc.shared.business.file

/**
 * Steps of a sequential download: each file is announced before it starts and reported when it
 * ends.
 */
interface OnFileDownloadStepListener {
    /**
     * When a next file is waiting to be downloaded.
     */
    fun onStartDownloadingNextFile(downloader: VccFileDownloader)

    /**
     * When some file has finished downloading.
     */
    fun onDownloadFileFinished(result: FileTransmissionInfo)
}
