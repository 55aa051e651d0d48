/*
 * Turns the text of chat messages and rich-content items into a Spannable for display; carousels
 * use their title. All four extensions share one helper.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.TextEmoticonDecorator
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent

import strings.StringLookup

fun ChatMessage.messageSpanned(context: Context): Spannable = text.wrapString(context)

fun QuickReplyRichContent.messageSpanned(context: Context): Spannable = text.wrapString(context)

fun ButtonsRichContent.messageSpanned(context: Context): Spannable = text.wrapString(context)

fun CarouselRichContent.messageSpanned(context: Context): Spannable = title.wrapString(context)

/**
 * Null and empty text both yield the same fallback from StringLookup; otherwise the HTML is parsed
 * first and the emoticon decorator runs on the result.
 */
private fun String?.wrapString(context: Context): Spannable = this
    ?.let {
        it.takeUnless(String::isEmpty)
            ?.let { message ->
                TextEmoticonDecorator.getSmiledText(context, HtmlHelper.fromHtml(message))
            }
            ?: kotlin.run {
                SpannableString(StringLookup.lookup(2671))
            }
    }
        ?: SpannableString(StringLookup.lookup(2671))
