@file:JvmName("LivebankScreenSharingCapturerKt")

package com.zennotor.vcc.android.webrtc

/**
 * A file-level compile-time flag; it is not read in the capturer shown.
 */
const val USE_TEST_BITMAP = false
