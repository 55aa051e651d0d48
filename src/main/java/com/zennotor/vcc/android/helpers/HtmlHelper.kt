/*
 * Rewrites an HTML string through nine fixed literal substitutions, then parses the result into a
 * styled Spanned. The replacements run in sequence, and each one sees the previous one's output.
 * Reordering them can change the result whenever one replacement's output contains a later search
 * string.
 */
package com.zennotor.vcc.android.helpers

import android.os.Build
import android.text.Html
import android.text.Spanned
import strings.StringLookup

class HtmlHelper {
    companion object {
        @JvmStatic
        fun fromHtml(html: String): Spanned {
            val preparedHtml = html.replace(StringLookup.get(5840), StringLookup.get(5841))
                .replace(StringLookup.get(5842), StringLookup.get(5843))
                .replace(StringLookup.get(5844), StringLookup.get(5845))
                .replace(StringLookup.get(5846), StringLookup.get(5847))
                .replace(StringLookup.get(5848), StringLookup.get(5849))
                .replace(StringLookup.get(5850), StringLookup.get(5851))
                .replace(StringLookup.get(5852), StringLookup.get(5853))
                .replace(StringLookup.get(5854), StringLookup.get(5855))
                .replace(StringLookup.get(5856), StringLookup.get(5857))

            // From API 24 the mode-taking overload is used with legacy mode; earlier releases only
            // have the single-argument form, which is deprecated on newer ones.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(preparedHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(preparedHtml)
            }
        }
    }
}
