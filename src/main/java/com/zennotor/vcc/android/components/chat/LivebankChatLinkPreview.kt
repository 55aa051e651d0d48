/*
 * Fetches link metadata for a message's URL from the hyperlink service and, when an image comes
 * back, stores it in the preview cache and records its file name on the message.
 */
package com.zennotor.vcc.android.components.chat

import android.content.Context
import com.gartenix.reactivex.Maybe
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService

class LivebankChatLinkPreview(val context: Context,
                              private val linkService: IHyperLinkWithImageOperationService,
                              private val previewCacheManager: PreviewCacheManager
) : ChatLinkPreviewRepository {
    /**
     * The callback service is bridged into a Maybe; the map step mutates and re-emits the same
     * message object, so callers see previewFileName set on their own instance.
     */
    override fun getLinkPreview(message: ChatMessage): Maybe<ChatMessage> =
        Maybe.create<GetHyperLinkMetadataResponse> { source ->
            val request = GetHyperLinkMetadataRequest()
            request.hyperLink = message.linkUrl
            linkService.getHyperLinkMetadata(request,
                    { source.onSuccess(it) },
                    { source.onError(it) }
            )

        }
            .map {
                // Without image bytes the message passes through unchanged.
                if (it.imageBytes != null) {
                   val imageFileName =previewCacheManager.savePreview(it.imageBytes)
                    message.previewFileName  = imageFileName
                }

                message
            }
                .subscribeOn(Schedulers.io())

}
