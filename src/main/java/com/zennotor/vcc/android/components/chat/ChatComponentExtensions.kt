/*
 * Converts file transfer objects from the shared layer into the FileTransferEvent used by the chat
 * component, and turns upload or customer file events into client attachment chat messages. The
 * downloader and uploader mappings just unwrap the object they carry and reuse the
 * SendFileStartedDtoEvent or FileTransmissionInfo conversion.
 */
package com.zennotor.vcc.android.components.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.VccFileDownloader
import com.zennotor.vcc.shared.business.file.VccFileUploader
import strings.StringLookup
import java.util.Date

internal fun ChatMessage.isTypingMessage() : Boolean = this.isPreviewMessage

internal fun VccFileDownloader.mapToFileTransferEvent() : FileTransferEvent {
    return this.sendFileStartedDtoEvent.mapToFileTransferEvent()
}

internal fun VccFileUploader.mapToFileTransferEvent() : FileTransferEvent {
    return this.fileTransmissionInfoDto.mapToFileTransferEvent()
}

@JvmOverloads
internal fun FileTransmissionInfo.mapToFileTransferEvent(isFileHistorical: Boolean = false, publicSenderId: String? = null) : FileTransferEvent {
    return FileTransferEvent(fileId, name, extension, size = size, sendingBack = isSendingBack,
            path = path ?: StringLookup.get(18676), timestamp = timestamp.toLong(), isFileHistorical = isFileHistorical, source = this.source, partyPublicId = publicSenderId)
}

/**
 * Size is converted with toInt and the timestamp is the send date in epoch milliseconds; an event
 * without a source is treated as a consultant attachment.
 */
internal fun SendFileStartedDtoEvent.mapToFileTransferEvent(partyPublicId: String? = null) : FileTransferEvent {
    return FileTransferEvent(dto.fileId, dto.name, dto.extension, dto.description, dto.fullName, dto.size.toInt(),
            timestamp = dto.sendDate.time, externalId = dto.externalId, source = this.source ?: ChatMessageSource.ConsultantAttachment,
            partyPublicId = partyPublicId)
}

/**
 * Builds a client attachment message stamped with the current time and a looked-up author string,
 * then attaches the file's name, id, size and extension taken from the upload event.
 */
internal fun FileUploadStartedEvent.mapToFileMessage() : ChatMessage {
    return fileTransferEvent.let {
        ChatMessage(StringLookup.get(18663), it.name, Date(), true, ChatMessageSource.ClientAttachment, false, null, null).apply {
            setFileInfo(it.name, it.id, it.size, it.extension, ChatMessageSource.ClientAttachment)
        }
    }
}

internal fun CustomerFileEvent.mapToFileMessage(authorDisplayName: String, content: String) : ChatMessage {
    return ChatMessage(authorDisplayName, content, Date(),
            true, ChatMessageSource.ClientAttachment, false, null, null).apply {
        setFileInfo(this.fileName, this@mapToFileMessage.fileId, this.fileSize, this@mapToFileMessage.extension, ChatMessageSource.ClientAttachment)
    }
}
