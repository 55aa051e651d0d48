package com.zalmevio.ocr.plugin.zalmevio_ocr

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** The codec of the plugin's message channels: Flutter's standard message codec (maps in the replies). */
object ChannelCodec {
    @JvmStatic
    fun instance(): MessageCodec<Any> = StandardMessageCodec.INSTANCE
}
