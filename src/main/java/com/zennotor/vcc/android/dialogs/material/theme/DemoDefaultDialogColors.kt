/*
 * Builds a fixed DefaultDialogColors set, fetching each value through StringDecoder.a by key for
 * every instance.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import strings2.StringDecoder

class DemoDefaultDialogColors : DefaultDialogColors(
    StringDecoder.a(60477),
    StringDecoder.a(60478),
    StringDecoder.a(60479),
    StringDecoder.a(60480),
    StringDecoder.a(60481),
    StringDecoder.a(60475),
    StringDecoder.a(60476),
)

private val BLACK_COLOR: String? = null

private val GREEN_COLOR: String? = null

private val RED_COLOR: String? = null

private val WHITE_COLOR: String? = null
