/*
 * Holds one list entry's text, an optional id, and whether it is a link.
 */
package com.zennotor.vcc.android.dialogs.material.builder.links

data class LinkItem(val id: Int? = null, val text: String, val isLink: Boolean = false)
