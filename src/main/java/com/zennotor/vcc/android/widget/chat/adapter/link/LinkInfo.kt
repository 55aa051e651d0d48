/*
 * Holds one link's display title and target URL as an immutable value pair.
 */
package com.zennotor.vcc.android.widget.chat.adapter.link

data class LinkInfo(val title: String, val url: String)
