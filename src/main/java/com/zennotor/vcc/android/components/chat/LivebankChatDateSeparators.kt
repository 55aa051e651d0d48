/*
 * Works out where date separator entries belong in a chat list by truncating message times to
 * midnight in the device's default time zone.
 */
package com.zennotor.vcc.android.components.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import java.util.Calendar
import java.util.Date

class LivebankChatDateSeparators
{
    private fun strip(date: Date): Date
    {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }

    // Returns a separator dated to the message's day only when that day is strictly later than the
    // previous message's day; the same day or an earlier day gives null.
    fun getSeparatorIfNeeded(chatMessage: ChatMessage, previousChatMessage: ChatMessage): ChatMessage?
    {
        val strippedMessageTime: Date = strip(chatMessage.time)
        val strippedPreviousMessageTime: Date = strip(previousChatMessage.time)
        if (strippedMessageTime.after(strippedPreviousMessageTime))
        {
            return ChatMessage(strippedMessageTime, ChatMessageSource.DateSeparator)
        }
        return null
    }

    private fun mapToDateIndexed(index: Int, chatMessage: ChatMessage): Pair<ChatMessage, Int>?
    {
        if (chatMessage.source == ChatMessageSource.DateSeparator)
        {
            return Pair(chatMessage, index)
        }
        return null
    }

    // Messages are grouped by day in order of each day's first appearance, since mutableMapOf
    // keeps insertion order, not sorted by date; each group gets a leading separator and the
    // groups are concatenated. For A on day 1, B on day 2 and C on day 1 the list becomes sep1, A,
    // C, sep2, B, giving pairs at indices 0 and 3. Separators already in the input are reported
    // too.
    fun calculateDateSeparators(messages: List<ChatMessage>): List<Pair<ChatMessage, Int>>
    {
        val messageDates = mutableMapOf<Date, MutableList<ChatMessage>>()
        messages.forEach { message ->
            val date: Date = strip(message.time)

            val dateList = messageDates.getOrPut(date) {
                mutableListOf<ChatMessage>()
            }
            dateList.add(message)
        }

        val dateMessages = mutableListOf<MutableList<ChatMessage>>()
        messageDates.forEach { (date, dayMessages) ->
            val separatorList = mutableListOf(
                    ChatMessage(date, ChatMessageSource.DateSeparator))
            separatorList.addAll(dayMessages)
            dateMessages.add(separatorList)
        }

        if (dateMessages.isEmpty())
        {
            return emptyList()
        }
        else
        {
            val head = dateMessages.first()
            dateMessages.drop(1).forEach { dayGroup ->
                head.addAll(dayGroup)
            }
            return head.mapIndexedNotNull { index, chatMessage -> mapToDateIndexed(index, chatMessage) }
        }
    }
}
