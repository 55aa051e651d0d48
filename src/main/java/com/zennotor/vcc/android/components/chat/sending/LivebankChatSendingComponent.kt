package com.zennotor.vcc.android.components.chat.sending

import zq.l_2

/**
 * Exposed as a plain static field to Java callers. It stays null.
 */
@JvmField
val SYSTEM_AUTHOR_NAME: String? = null

// Fills the string fields of this file's class once it is initialised
private val fileStringsLoaded = l_2.a(
    Class.forName("com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponentKt"),
    1793
)
