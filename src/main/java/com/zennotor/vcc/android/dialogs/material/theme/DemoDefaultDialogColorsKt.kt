package com.zennotor.vcc.android.dialogs.material.theme

/**
 * All four are null and visible only within this file.
 */
private val BLACK_COLOR: String? = null

private val GREEN_COLOR: String? = null

private val RED_COLOR: String? = null

private val WHITE_COLOR: String? = null
