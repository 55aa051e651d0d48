package com.zennotor.vcc.android.helpers

import android.os.Build
import android.text.Html
import android.text.Spanned
import strings.StringLookup

class HtmlHelper {
    companion object {
        @JvmStatic
        fun fromHtml(html: String): Spanned {
            // Nine literal replacements run in this fixed order before parsing, so a later pair
            // sees the output of earlier ones; reordering can change the result.
            val preparedHtml = html.replace(StringLookup[5840], StringLookup[5841])
                .replace(StringLookup[5842], StringLookup[5843])
                .replace(StringLookup[5844], StringLookup[5845])
                .replace(StringLookup[5846], StringLookup[5847])
                .replace(StringLookup[5848], StringLookup[5849])
                .replace(StringLookup[5850], StringLookup[5851])
                .replace(StringLookup[5852], StringLookup[5853])
                .replace(StringLookup[5854], StringLookup[5855])
                .replace(StringLookup[5856], StringLookup[5857])

            // FROM_HTML_MODE_LEGACY on API 24+ matches the single-argument parse used on older
            // releases, keeping rendering the same across versions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(preparedHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(preparedHtml)
            }
        }
    }
}
