package com.zennotor.vcc.android.components.chat

import strings.StringLookup

private val NEWLINE_CHAR: String? = null

// Loads the string constants of this file's class when it is initialized.
private val livebankChatComponentInit = StringLookup.get(object {}.javaClass.enclosingClass, 1130)
