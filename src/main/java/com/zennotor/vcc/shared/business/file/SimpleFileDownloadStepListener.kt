/*
 * Gives empty bodies for the customer-file step callbacks listed here, so a subclass overrides
 * only the steps it reacts to and silently ignores the rest. The class is abstract, so it can only
 * be used through a subclass.
 */
package com.zennotor.vcc.shared.business.file

import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener

abstract class SimpleFileDownloadStepListener : OnCustomerfileStepListener {
    override fun onCustomerfileSelectFile() {

    }

    override fun onCustomerfileTakePicture() {

    }

    override fun onCustomerfileChooseLocalFile() {

    }

    override fun onCustomerfileFileToSendSelected() {

    }

    override fun onCustomerfileExtensionError() {

    }

    override fun onCustomerfileUploadStarting() {

    }

    override fun onCustomerfileFinishUploading() {

    }

    override fun onCustomerfileErrorUploading() {

    }

    override fun onCustomerfileDeny() {

    }

    override fun onCustomerfileAntivirusCancelUploading() {

    }

    override fun onCustomerfileCancelUploading() {

    }

    override fun onCustomerfileOrientationChanged(orientation: Int) {

    }

    override fun onCustomerfileHoldEvent(holded: Boolean) {

    }

    /**
     * The progress value is dropped here; a subclass that shows upload progress has to override
     * this.
     */
    override fun onCustomerfileUploadingProgress(progress: Int) {

    }
}
