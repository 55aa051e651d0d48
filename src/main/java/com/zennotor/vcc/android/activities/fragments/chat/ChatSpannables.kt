/*
 * Caches up to six SpannableStrings for one chat message, building each on its first request and
 * reusing it afterwards. The two byLazy helpers return the receiver when it is already set.
 * Otherwise they build a span, either by calling a creator or by wrapping text and letting a
 * callback style it. Each getter stores the result back into its field, so later calls ignore
 * their creator, text or callback arguments.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import android.text.SpannableString

class ChatSpannables(private val chatMessage:BaseChatMessage) {

    private var messageTextSpan: SpannableString? = null
    private var senderSpan: SpannableString? = null
    private var dateSenderMessage: SpannableString? = null
    private var dateSpan: SpannableString? = null
    private var dateMessage:SpannableString? = null
    private var messageSpan: SpannableString? = null


    /**
     * The creator runs only when the cached value is null; a non-null receiver skips it entirely.
     */
    private inline fun SpannableString?.byLazyWithSpan(creator: () -> SpannableString): SpannableString?
    {
        if(this == null) {
            return creator();
        }

        return this;
    }

    private inline fun SpannableString?.byLazyWithDefault(text:String,callback:(SpannableString) -> Unit): SpannableString?
    {
        if(this == null) {
            // The callback receives the fresh span before it is returned and cached, so styling
            // applied there is kept for every later call.
            val span = SpannableString(text);
            callback(span);
            return span;
        }
        else {
            return this;
        }
    }

    fun getMessageTextSpan(creator:() -> SpannableString): SpannableString
    {
        messageTextSpan = messageTextSpan.byLazyWithSpan(creator);
            // The !! cannot fail here, because the helper returns the creator's non-null span
            // whenever the field was null.
            return messageTextSpan!!;
    }

    fun getDateMessageSpan(creator:() -> SpannableString): SpannableString
    {
        dateMessage = dateMessage.byLazyWithSpan(creator);
        return dateMessage!!;
    }

    fun getDateSenderMessage(creator:() -> SpannableString): SpannableString
    {
        dateSenderMessage = dateSenderMessage.byLazyWithSpan(creator);
        return dateSenderMessage!!;
    }

    fun getSenderSpan(text:String,callback: (SpannableString) -> Unit): SpannableString
    {
        // Only the text from the first call is used. A later call with different text still gets
        // the original cached span.
        senderSpan = senderSpan.byLazyWithDefault(text,callback);
        return senderSpan!!;
    }

    fun getDateSpan(callback: (SpannableString) -> Unit): SpannableString
    {
        // The date text is read from chatMessage.timeAsString once. A later change to the
        // message's time is not reflected here.
        dateSpan = dateSpan.byLazyWithDefault(chatMessage.timeAsString,callback);
        return dateSpan!!;
    }

    fun getMessageSpan(creator:() -> SpannableString): SpannableString
    {
        messageSpan=messageSpan.byLazyWithSpan(creator);
        return messageSpan!!;
    }
}
