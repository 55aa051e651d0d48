package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ChatSurvey
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.Client
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ClientAttachment
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ClientGhost
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.Consultant
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ConsultantAttachment
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.DateSeparator
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.SystemInformation

import strings.StringLookup

/**
 * Loose match used to find an existing message for an incoming one; any single rule being true
 * counts as equal.
 */
fun ChatMessage.chatMessageEquality(compareTo: ChatMessage): Boolean {

    // Survey, ghost and date separator entries are never matched by the author-less id or time
    // rule.
    val notEqualTypes = arrayOf(ChatSurvey, ClientGhost, DateSeparator).asList()

    val sourceNotEqual = compareTo.source !in notEqualTypes
    // A client ghost matches a live, non-historical client message with the same text.
    val textEquality = (this.text == compareTo.text && !compareTo.isHistorical &&
            compareTo.source == ChatMessageSource.Client && this.source == ClientGhost)
    val typingMessage = compareTo.author == StringLookup.get(23855) &&
            compareTo.author == this.author && compareTo.text == this.text

    // Applies only when both authors are null or empty; then a shared non-null externalId or an
    // equal time and source is enough.
    val authorEquality = (compareTo.author.isNullOrEmpty() && this.author.isNullOrEmpty()) &&
            sourceNotEqual && (
            (this.externalId != null && compareTo.externalId == this.externalId) ||
                    this.timeEquality(compareTo)
            )

    // Called on compareTo, so the attachment source check is made against the other message.
    val fileEquality = compareTo.fileEquality(this)

    return this == compareTo || textEquality || typingMessage || authorEquality || fileEquality
}

fun ChatMessage.timeEquality(compareTo: ChatMessage): Boolean {
    val considerMessageTime = arrayOf(Client, Consultant, SystemInformation).asList()
    val sourceEquality  = this.source == compareTo.source
    // Time alone decides only for client, consultant and system messages of the same source.
    return sourceEquality && this.time == compareTo.time && this.source in considerMessageTime
}

fun ChatMessage.fileEquality(compareTo: ChatMessage): Boolean {
    val considerMessageFileId = arrayOf(ClientAttachment, ConsultantAttachment).asList()
    // Attachment entries match by a non-null fileId, regardless of text or time.
    return this.source in considerMessageFileId && this.fileId != null && this.fileId == compareTo.fileId
}
