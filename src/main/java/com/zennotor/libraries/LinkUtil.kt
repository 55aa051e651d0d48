/*
 * Builds a SpannableString from a configured text resource and makes one embedded link in it
 * clickable. getSpanned strips the HTML for display but reads the link target and its label out of
 * the raw text by marker positions. It then places a ClickableSpan over the label where the label
 * appears in the plain text. Clicking the span opens the target through openBrowserIntent.
 */
package com.zennotor.libraries

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import proxy.StringLookup

class LinkUtil(private val textProvider: ITextResourcesProvider) {
    fun getSpanned(
        key: ApplicationTextResourcesKey,
        activity: FragmentActivity?
    ): SpannableString {
        val text = textProvider.getText(key)
        val plainText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        val spannable = SpannableString(plainText)
        // Markers are searched in the raw text with markup, but span offsets are taken from the
        // plainText.
        val linkMarkerStart = text.indexOf(StringLookup.get(5866), 0, false)
        val linkEnd = text.lastIndexOf(StringLookup.get(5867))
        val linkTextEnd = text.indexOf(StringLookup.get(5868), 0, false)
        if (linkMarkerStart >= 0 && linkTextEnd >= 1) {
            // The link starts 9 characters after the first marker's match and ends just before
            // linkEnd.
            val link = text.substring(linkMarkerStart + 9, linkEnd)
            // The label starts 3 characters past the end of the link's first occurrence and runs
            // up to linkTextEnd; for example, a link spanning 19 to 40 gives a label starting at
            // 43.
            val linkText =
                text.substring(text.indexOf(link, 0, false) + link.length + 3, linkTextEnd)
            // The span goes on the label's first occurrence in the plain text; for example, a
            // start of 5 and a length of 8 cover characters 5 to 12.
            val linkTextStart = plainText.indexOf(linkText, 0, false)
            val span: ClickableSpan =
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // With a null activity nothing opens; otherwise the intent is started on
                        // the UI thread.
                        activity?.runOnUiThread(Runnable { openBrowserIntent(activity, link) })
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        if (activity != null) {
                            paint.color = ContextCompat.getColor(activity, R.color.citi_blue_dark)
                        }
                        // The underline is removed even when no activity supplies the colour.
                        paint.isUnderlineText = false
                    }
                }
            spannable.setSpan(span, linkTextStart, linkText.length + linkTextStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun getTextProvider(): ITextResourcesProvider {
        return textProvider
    }

    fun openBrowserIntent(activity: FragmentActivity?, url: String) {
        try {
            val intent = Intent(StringLookup.get(5871), Uri.parse(url))
            // A null activity skips the start; a missing handler throws ActivityNotFoundException,
            // which is only logged.
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
