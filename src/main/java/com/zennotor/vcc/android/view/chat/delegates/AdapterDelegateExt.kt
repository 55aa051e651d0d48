/*
 * Helpers shared by the chat adapter delegates. One pair builds and shows a long-press popup whose
 * single button copies a message's text to the clipboard. Another turns URLs in a TextView into
 * tappable links and reports whether any were found. The rest decide whether a message starts or
 * ends a run of consecutive messages from the same side by checking its neighbours with getOrNull,
 * so the first and last positions compare against null and count as group boundaries.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import zq.StringLookup

private val CLIPBOARD_LABEL = StringLookup.get(29502)

fun getCopyMessagePopup(copyText: String, buttonText: String, context: Context): PopupWindow {
  val copyButton = Button(context)
  copyButton.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  copyButton.text = buttonText
  // The popup is created before the click listener is set so the listener can dismiss it after
  // copying.
  val popupWindow = PopupWindow(copyButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
  copyButton.setOnClickListener {
    // The system service looked up here is cast straight to ClipboardManager, so a service of
    // another type would throw ClassCastException on the first tap.
    val clipboard = context.getSystemService(StringLookup.get(29500)) as ClipboardManager
    val clip = ClipData.newPlainText(CLIPBOARD_LABEL, copyText)
    clipboard.setPrimaryClip(clip)
    popupWindow.dismiss()
  }

  return popupWindow
}

/**
 * Argument order matters: CopyText becomes the button label and text is what gets copied. The
 * listener sits on view, but the popup is anchored under textView.
 */
fun handleCopyMessagePopup(view: View, CopyText: String, text: String, textView: View, context: Context) {
  view.setOnLongClickListener { v ->
    getCopyMessagePopup(text, CopyText, context).showAsDropDown(textView)
    // Returning true consumes the long press so no other long-click handling runs.
    true
  }
}

// returns true if URLs found in message
fun TextView.handleLinks(): Boolean {
  var hasLinks: Boolean = false
  val matcher = HyperlinkHelper.URL_PATTERN.matcher(text)
  // Only the first match is needed to set the flag, because Linkify rescans the whole text itself.
  if (matcher.find()) {
    hasLinks = true
    Linkify.addLinks(this, HyperlinkHelper.URL_PATTERN, StringLookup.get(29513))
  }
  // The movement method is set even when no URL matched, so clickable spans already in the text
  // still receive taps.
  movementMethod = LinkMovementMethod.getInstance()
  return hasLinks
}

fun AdapterDelegate<List<ChatMessage>>.isFirstConsultantMessageInGroup(isCcEnabled:Boolean, items: List<ChatMessage>, position: Int): Boolean {
  val previousMessage = items.getOrNull(position - 1)
  // Because && binds tighter than ||, a change of author alone makes this true. Example: a
  // previous Consultant message by the same author gives false. A previous ConsultantAttachment by
  // the same author gives false only when isCcEnabled is true. At position 0 the previous message
  // is null, so the result is true.
  return (previousMessage?.source != ChatMessageSource.Consultant && (!isCcEnabled || previousMessage?.source != ChatMessageSource.ConsultantAttachment) || previousMessage?.author != items[position].author)
}

fun AdapterDelegate<List<ChatMessage>>.isLastClientMessageInGroup(isCcEnabled:Boolean, items: List<ChatMessage>, position: Int): Boolean {
  val nextMessage = items.getOrNull(position + 1)
  // The author is not compared, since all client messages share one side. Example: a ClientGhost
  // message next gives false, and the last position (next is null) gives true.
  return (nextMessage?.source != ChatMessageSource.Client && nextMessage?.source != ChatMessageSource.ClientGhost && (!isCcEnabled || nextMessage?.source != ChatMessageSource.ClientAttachment))
}

/**
 * Only a following Consultant message by the same author continues the group; attachments always
 * end it here.
 */
fun AdapterDelegate<List<ChatMessage>>.isLastConsultantMessageInGroup(items: List<ChatMessage>, position: Int): Boolean {
  val nextMessage = items.getOrNull(position + 1)
  // If the first comparison is false then nextMessage is non-null, which is why the author can be
  // read without a safe call. At the last position the result is true.
  return (nextMessage?.source != ChatMessageSource.Consultant || nextMessage.author != items[position].author)
}
