/*
 * Fetches image previews of chat file attachments from the server, stores the bytes through
 * PreviewCacheManager and returns the results as RxJava Singles. Both paths build a
 * GetFilePreviewRequest bounded by the display size, call a callback-based service, and turn its
 * success and error callbacks into the Single's result. getChatPreviewFile uses the client
 * operation service and emits the value that savePreview returns. downloadHistoryFilePreview uses
 * the history download service, passes through messages that do not qualify, and writes the saved
 * value into the message.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import strings.StringLookup

@Singleton
class LivebankChatPreviewFileRepository @Inject constructor(
        private val previewCacheManager: PreviewCacheManager,
        private val customerFileDownloadService: ICustomerFileDownloadService,
        private val clientOperationService: IClientOperationService) : ChatPreviewFileRepository {
    private fun getFilePreview(request: GetFilePreviewRequest): Single<String> {
        // Single.create is cold, so no request is sent until subscription, and each new subscriber
        // sends its own request.
        return Single.create<String> { emitter->
            Timber.d(StringLookup.lookup(12547) + request.externalFileId + ":")
            clientOperationService.getFilePreview(request,
                {response->
                    emitter.onSuccess(previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(response.filePreviewBytes)))
                },
                {error->
                    emitter.onError(error)
                }
            )
        }
    }

    private fun getHistoryFilePreview(chatMessage: ChatMessage): Single<ChatMessage>{
        return Single.create{emitter->
            customerFileDownloadService.getHistoryFilePreview(previewRequest(chatMessage.fileId),
                { response ->
                    Timber.d(StringLookup.lookup(12555) + chatMessage.fileId)
                    // The incoming ChatMessage is changed in place and the same instance is
                    // emitted, so after success the caller's object already carries
                    // previewFileName.
                    chatMessage.previewFileName = previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(response.filePreviewBytes))
                    emitter.onSuccess(chatMessage)
                },
                {error-> emitter.onError(error) }
            )
        }
    }

    private fun previewRequest(externalFileId: String): GetFilePreviewRequest {
        val previewRequest = GetFilePreviewRequest()
        previewRequest.externalFileId = externalFileId
        // The preview bounds come from the screen: for example, a 1080x2340 display sends
        // maxPreviewWidth 1080 and maxPreviewHeight 2340.
        previewRequest.maxPreviewWidth = DeviceInfoHelper.getDisplayWidth()
        previewRequest.maxPreviewHeight = DeviceInfoHelper.getDisplayHeight()
        return previewRequest
    }

    override fun downloadHistoryFilePreview(fileMessage: ChatMessage): Single<ChatMessage>{

        // Only consultant attachments with a supported extension and a non-null fileId are
        // fetched. Any other message, such as one with no fileId, is emitted unchanged at once, so
        // callers can chain without branching.
        return if (fileMessage.source == ChatMessageSource.ConsultantAttachment && PreviewCacheManager.isSupportedExtension(fileMessage.fileExtension)
                                                                                && fileMessage.fileId != null){
            getHistoryFilePreview(fileMessage)
        } else {
            Single.just(fileMessage)
        }
    }

    override fun getChatPreviewFile(externalFileId: String): Single<String> {
        return getFilePreview(previewRequest(externalFileId))
    }

}
