/*
 * Concrete chat message whose constructors forward their arguments unchanged to BaseChatMessage.
 * It adds a hidden flag and defines value equality over author, text, timing, delivery, source,
 * flag, file and party fields. Welcome detection goes through the open isWelcomeMessageCheck, so a
 * subclass can change that rule without overriding isWelcomeMessage itself.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import java.util.Date
import java.util.Objects
import strings.StringLookup

open class ChatMessage : BaseChatMessage {

    constructor(
        date: Date,
        source: ChatMessageSource,
        text: String? = null
    ) : super(
        date,
        source,
        text
    )

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source
    )

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean,
        externalId: String?,
        partyPublicId: String?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        chatMessageId,
        isHistorical,
        externalId,
        partyPublicId
    )

    /**
     * This matches the previous overload minus chatMessageId and isHistorical, which are left to
     * BaseChatMessage's matching constructor.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        externalId: String?,
        partyPublicId: String?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        externalId,
        partyPublicId
    )

    /**
     * Display-side flag that equals and hashCode do not read, so hiding a message never changes
     * its equality.
     */
    var isHidden: Boolean = false

    /**
     * Delegates so that subclasses override only the check and not this entry point.
     */
    override fun isWelcomeMessage(): Boolean {
        return isWelcomeMessageCheck()
    }

    /**
     * Equality ignores isHidden, delivered, chatMessageId and externalId, so two messages
     * differing only in those compare equal and share the same hash code.
     */
    override fun equals(other: Any?): Boolean {
        // The is-check accepts subclasses such as SurveyChatMessage, so a survey message can equal
        // a plain one with identical listed fields, since survey data is not compared.
        return (other is ChatMessage
                && author == other.author
                && text == other.text
                && time == other.time
                && messageNotDelivered == other.messageNotDelivered
                && previewMessage == other.previewMessage
                && functionMessage == other.functionMessage
                && source == other.source
                && isEncrypted == other.isEncrypted
                && isHistorical == other.isHistorical
                && isSessionHistorical == other.isSessionHistorical
                && isDeeplink == other.isDeeplink
                && isMessageHasFileContent == other.isMessageHasFileContent
                && fileIdServer == other.fileIdServer
                && fileName == other.fileName
                && fileExtension == other.fileExtension
                && previewFileName == other.previewFileName
                && partyPublicId == other.partyPublicId)
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields compared by equals.
        return Objects.hash(
            author, text, time, messageNotDelivered, previewMessage, functionMessage, source,
            isEncrypted, isHistorical, isSessionHistorical, isDeeplink, isMessageHasFileContent,
            fileIdServer, fileName, fileExtension, previewFileName, partyPublicId
        )
    }

    /**
     * A message counts as a welcome message in one of two cases. The first is a SystemInformation
     * message with an empty author. The second is a Consultant message whose author equals
     * StringLookup.get(33571). Any other source returns false.
     */
    open fun isWelcomeMessageCheck(): Boolean {
        return (source == ChatMessageSource.SystemInformation && author.isEmpty())
                || (source == ChatMessageSource.Consultant && author == StringLookup.get(33571))
    }
}
