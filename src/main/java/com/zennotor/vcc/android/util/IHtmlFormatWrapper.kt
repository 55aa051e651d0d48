/*
 * Contract for turning markup text into styled Spanned text and for finding web addresses in text.
 */
package com.zennotor.vcc.android.util

import android.text.Spanned

interface IHtmlFormatWrapper {
    fun fromHtml(html: Spanned): Spanned

    fun fromHtml(html: String): Spanned

    fun hasUrl(text: CharSequence): Boolean

    fun extractUrls(text: CharSequence): List<String>
}
