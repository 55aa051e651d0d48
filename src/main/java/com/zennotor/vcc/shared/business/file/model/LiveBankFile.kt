/*
 * Models a file in a chat as a sealed hierarchy with one subclass per state: transferring,
 * finished, queued, canceled or historical. The base class holds the shared metadata and
 * formatting, and each subclass adds only its own extra field or fixed flag. Every instance is
 * Serializable, so all fields must stay serializable.
 */
package com.zennotor.vcc.shared.business.file.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import strings.StringLookup
import java.io.Serializable

sealed class LiveBankFile(
    val fileId: String,
    val fileName: String,
    val extension: String,
    val size: Int,
    var path: String,
    val type: Type,
    val timestamp: Long,
    val source: ChatMessageSource,
    val isFileHistorical: Boolean
) : Serializable {

    /**
     * Not a constructor parameter, so it starts false on every instance and is left out of
     * toString.
     */
    var signed = false

    fun sizeAsString(): String {
        // 1048576 is 1024*1024, and integer division truncates. For example, a size of 3,500,000
        // gives "3" plus lookup 33414, 1,500 gives "1" plus lookup 33415, and any size under 1024
        // gives "0".
        return if (size >= 1048576) {
            "${size / 1048576}"+ StringLookup.lookup(33414)
        } else {
            "${size / 1024}"+ StringLookup.lookup(33415)
        }
    }

    override fun toString(): String {
        // Starts with the runtime subclass name, so the output shows the state. It joins source,
        // id, name, extension, size, path, type and timestamp in that order, with looked-up
        // separators between them.
        return this::class.java.simpleName + StringLookup.lookup(33416) + source + StringLookup.lookup(33417) + fileId + StringLookup.lookup(33418) + fileName + StringLookup.lookup(33419) + extension + StringLookup.lookup(33420) + size + StringLookup.lookup(33421) + path + StringLookup.lookup(33422) + type + StringLookup.lookup(33423) + timestamp
    }

    /**
     * Its parameter order is type, path, timestamp, source, while the other subclasses take source
     * before timestamp. Positional calls must follow each class's own order.
     */
    class Transfer(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long,
        source: ChatMessageSource,
        val progress: Float,
        isFileHistorical: Boolean
    ) : LiveBankFile(fileId, fileName, extension, size, path, type, timestamp, source, isFileHistorical)

    class Finished(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        source: ChatMessageSource,
        timestamp: Long,
        isFileHistorical: Boolean
    ) :
        LiveBankFile(fileId, fileName, extension, size, path, type, timestamp, source, isFileHistorical)

    /**
     * isFake is the only mutable flag added by a subclass, and it defaults to false.
     */
    class InQueue(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        source: ChatMessageSource,
        timestamp: Long,
        isFileHistorical: Boolean,
        var isFake: Boolean = false
    ) :
        LiveBankFile(fileId, fileName, extension, size, path, type, timestamp, source, isFileHistorical)

    class Canceled(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        source: ChatMessageSource,
        timestamp: Long,
        isFileHistorical: Boolean
    ) :
        LiveBankFile(fileId, fileName, extension, size, path, type, timestamp, source, isFileHistorical)

    /**
     * Passes true for isFileHistorical, so callers cannot create a historical file that is not
     * flagged as historical.
     */
    class Historical(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        source: ChatMessageSource,
        timestamp: Long
    ) :
        LiveBankFile(fileId, fileName, extension, size, path, type, timestamp, source, true)

    enum class Type {
        DOWNLOAD, UPLOAD
    }
}
