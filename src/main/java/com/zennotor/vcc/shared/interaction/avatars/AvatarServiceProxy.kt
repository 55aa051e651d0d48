/*
 * Downloads avatar images by one of four paths, picked by AvatarServiceType; the required type of
 * request depends on the path.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.rest.DownloadAvatarResponse

interface AvatarServiceProxy {
    fun downloadAvatar(avatarServiceType: AvatarServiceType, request: Any? = null): Single<DownloadAvatarResponse>

    enum class AvatarServiceType {
        DEFAULT, SPECIFIC, CONFERENCE, HISTORICAL
    }
}
