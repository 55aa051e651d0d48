/*
 * Decodes an avatar's large image buffer into a bitmap, returning null for missing data or buffer,
 * or when decoding throws.
 */
@file:JvmName("AvatarUtils")
@file:JvmMultifileClass

package com.zennotor.util

import android.content.Context
import android.graphics.Bitmap
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarImageSize
import com.gartenix.timber.log.Timber
import strings2.StringDecoder

/**
 * Also generates a Java overload that defaults to the message-avatar scale type.
 */
@JvmOverloads
fun renderAvatar(
    context: Context,
    avatarData: AvatarData?,
    scaleType: BitmapHelper.BitmapScaleType = BitmapHelper.BitmapScaleType.MessageAvatar
): Bitmap? {
    return avatarData?.getImageBuffer(AvatarImageSize.Large)?.let {
        try {
            BitmapHelper.getBitmap(context, it, scaleType, true)
        } catch (e: Exception) {
            // Logs the failure and returns null instead of rethrowing.
            Timber.e(StringDecoder.decode(27812), e.message)

            null
        }
    }
}
