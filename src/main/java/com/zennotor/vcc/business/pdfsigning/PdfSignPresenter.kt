/*
 * Presents PDF signing: it uploads a chosen PDF through the chat component and maps the chat
 * component's upload start, progress, finish and failure callbacks onto PdfSignView. attach must
 * set the view before any callback or decline result arrives. onAttached registers the presenter
 * with the chat component. Declining sends a reject request through the upload service and reports
 * success or an error message to the view.
 */
package com.zennotor.vcc.business.pdfsigning

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.architecture.LegacyPresenter
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RejectSigningRequest
import com.zennotor.vcc.business.pdfsigning.contracts.PdfSignView
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import strings.StringLookup

class PdfSignPresenter @Inject
constructor
    (
    /**
     * Technical configuration of current interaction.
     */
    val interactionConfig: InteractionConfig,

    /**
     * Upload PDF file service.
     */
    val fileUploadService: IFileUploadService,

    /**
     * Chat component.
     */
    val chatComponent: ChatComponent) : LegacyPresenter<PdfSignView>,
    FileUploadListener {

    // If the percent is fractional, toInt drops the fraction, so 99.9 is shown as 99.
    override fun onFileUploadProgress(fileUploadProgressEvent: FileUploadProgressEvent) {
        Timber.d(StringLookup.get(32864) + fileUploadProgressEvent)
        view.onPdfUploadProgressUpdate(fileUploadProgressEvent.progressPercent.toInt())
    }

    override fun onFileUploadFinished(fileUploadFinishedEvent: FileUploadFinishedEvent) {
        Timber.d(StringLookup.get(32861) + fileUploadFinishedEvent)
        view.onPdfUploadFinished()
    }

    // A failed upload is reported with the same onPdfRejected call as a declined signature.
    override fun onFileUploadFailed(fileUploadFailedEvent: FileUploadFailedEvent) {
        Timber.d(StringLookup.get(32858) + fileUploadFailedEvent)
        view.onPdfRejected()
    }

    /**
     * Start listening for chat file upload events.
     */
    override fun onAttached() {
        Timber.d(StringLookup.get(32855))

        chatComponent.attachChatFilesListener(this)
    }

    override fun onFileUploadStarted(fileUploadStartedEvent: FileUploadStartedEvent) {
        Timber.d(StringLookup.get(32867) + fileUploadStartedEvent)
        view.onPdfUploadStarted()
    }

    /**
     * Upload selected PDF file.
     *
     * @param eventSource a source describing the PDF file.
     */
    fun uploadPdfFile(eventSource: CustomerFileEvent) {
        Timber.d(StringLookup.get(32870) + eventSource)
        chatComponent.startUserFileUploading(eventSource)
    }

    override fun onBeforeDetach() {
        Timber.d(StringLookup.get(32856))
    }

    // Must run before any listener callback or decline result, because view is lateinit and
    // reading it earlier throws UninitializedPropertyAccessException.
    override fun attach(view: PdfSignView) {
        Timber.d(StringLookup.get(32851) + view)
        this.view = view
    }

    // Only logs; the view and the chat files listener stay in place.
    override fun detach() {
        Timber.d(StringLookup.get(32854))
    }

    // On success the view gets onPdfRejected. On failure the throwable's message goes to onError,
    // or a looked-up fallback when the message is null.
    fun declinePdfSign(id: String) {
        Timber.d(StringLookup.get(32853) + id)
        val request = RejectSigningRequest()
        request.setFileId(id)
        fileUploadService.rejectSigning(request, { this.view.onPdfRejected() },
            { t -> view.onError(if (t.message != null) t.message!! else StringLookup.get(32849)) }
        )
    }

    /**
     * The view contract for PDF signing.
     */
    private lateinit var view: PdfSignView

}
