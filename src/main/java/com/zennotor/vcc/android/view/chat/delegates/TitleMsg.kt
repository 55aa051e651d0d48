/*
 * Immutable pair of a title and a message; as a data class it compares by value.
 */
package com.zennotor.vcc.android.view.chat.delegates

internal data class TitleMsg(val title: String, val message: String)
