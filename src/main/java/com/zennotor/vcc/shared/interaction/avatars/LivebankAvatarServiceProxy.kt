/*
 * Implements AvatarServiceProxy by forwarding each AvatarServiceType to a callback-based service
 * and wrapping its callbacks in a Single. DEFAULT and SPECIFIC go to the client operation service,
 * CONFERENCE goes to the avatars service, and HISTORICAL goes to the customer avatars service.
 * Each success is logged and then emitted; errors pass straight to the emitter without logging.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.shared.communication.service.IAvatarsService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService
import strings.StringLookup

@Singleton
class LivebankAvatarServiceProxy @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val customerAvatarsService: ICustomerAvatarsService,
    private val avatarsService: IAvatarsService
) : AvatarServiceProxy {

    /**
     * The service call runs inside Single.create, so nothing is requested until something
     * subscribes. Each subscription issues its own request.
     */
    override fun downloadAvatar(avatarServiceType: AvatarServiceProxy.AvatarServiceType, request: Any?): Single<DownloadAvatarResponse> =
        Single.create { emitter ->
            when (avatarServiceType) {
                // request must be a DownloadAvatarRequest; a null or other value fails the cast
                // before any service call is made.
                AvatarServiceProxy.AvatarServiceType.DEFAULT -> clientOperationService.downloadAvatarImages(
                    request as DownloadAvatarRequest,
                    {
                        Timber.i(StringLookup.get(34202) + request.directoryName)
                        emitter.onSuccess(it)
                    },
                    {
                        emitter.onError(it)
                    }
                )

                // No request is passed on here, so any value given is ignored.
                AvatarServiceProxy.AvatarServiceType.SPECIFIC -> clientOperationService.downloadCurrentConsultantAvatarImages(
                    {
                        Timber.i(StringLookup.get(34203) + it)
                        emitter.onSuccess(it)
                    },
                    {
                        emitter.onError(it)
                    })
                // Needs a DownloadPublicAvatarRequest, with the same cast rule as DEFAULT.
                AvatarServiceProxy.AvatarServiceType.CONFERENCE -> avatarsService.downloadAvatar(
                    request as DownloadPublicAvatarRequest,
                    {
                        Timber.i(StringLookup.get(34204) + it)
                        emitter.onSuccess(it)
                    },
                    { emitter.onError(it) }
                )

                // Needs a DownloadConsultantAvatarRequest, with the same cast rule as DEFAULT.
                AvatarServiceProxy.AvatarServiceType.HISTORICAL ->
                    customerAvatarsService.downloadConsultantAvatar(
                        request as DownloadConsultantAvatarRequest,
                        {
                            Timber.i(StringLookup.get(34205) + it)
                            emitter.onSuccess(it)
                        },
                        {
                            emitter.onError(it)
                        })
            }
        }
}
