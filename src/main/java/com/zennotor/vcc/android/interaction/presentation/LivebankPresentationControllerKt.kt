package com.zennotor.vcc.android.interaction.presentation

import strings2.StringDecoder

// runs once when this file's class is loaded
private val initialized = StringDecoder.decodeFromR(object {}.javaClass.enclosingClass, 1199)

private const val MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT = 0L
