package com.zennotor.vcc.business.customerfile

import android.content.Intent
import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.files.CustomerFileEvent

/**
 * Interface responsible for dealing with customer files.
 */
interface CustomerFileManager {

    /**
     * Called once an upload has finished so the manager can wrap up that upload.
     */
    fun onFinishUploading()

    fun notifyOrientationChanged(orientation: Int)

    /**
     * Returns the intent used to select a file for upload
     */
    fun getSelectingFileIntent(): Intent

    /**
     * The action given here is called with the event that describes the file the user chose.
     */
    fun setOnFinishSelectingFile(finishSelectingFile: Action1<CustomerFileEvent>)

    /**
     * Cancels uploading
     */
    fun cancelUploading()

    /**
     * Starts uploading
     */
    fun startUploading()

    fun clearListeners()

    fun attachCustomerFileListener(onCustomerfileStepListener: OnCustomerfileStepListener)

    fun detachCustomerFileListener(onCustomerfileStepListener: OnCustomerfileStepListener)

    /**
     * Takes the result of the intent from getSelectingFileIntent. data is null when no file was
     * returned.
     */
    fun handleFileSelectingResult(requestCode: Int, data: Intent?)

    /**
     * Selects the file described by the given event to be sent
     * @param eventSource - event describing the selected file
     */
    fun selectFileToSend(eventSource: CustomerFileEvent)

    /**
     * Method called when media dialog consent is denied
     */
    fun deny()
}
