/*
 * Holds a link's name, its hyperlink and an integer image value, with data-class equality.
 */
package com.zennotor.vcc.android.view.chat

data class DemoLinkInfo(
	val imageBytes: Int,
	val name: String,
	val hyperlink: String
)
