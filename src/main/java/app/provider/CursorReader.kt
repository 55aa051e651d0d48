/*
 * Reads typed, nullable values from a Cursor by column name. Each getter resolves the column index
 * through a cache held per cursor. It returns null when the column is absent or when the read
 * itself throws.
 */
package app.provider

import android.database.Cursor
import java.util.WeakHashMap
import strings2.StringDecoder

internal object CursorReader {

    fun getString(cursor: Cursor, column: String): String? {
        val idx = getColumnIndex(cursor, column)
        // An absent column has index -1, which yields null rather than an exception.
        return if (idx >= 0) runCatching { cursor.getString(idx) }.getOrNull() else null
    }

    fun getStringOrDefault(
        cursor: Cursor,
        column: String,
        default: String = StringDecoder.decode(29529)
    ): String = getString(cursor, column) ?: default

    fun getInt(cursor: Cursor, column: String): Int? {
        val idx = getColumnIndex(cursor, column)
        return if (idx >= 0) runCatching { cursor.getInt(idx) }.getOrNull() else null
    }

    fun getLong(cursor: Cursor, column: String): Long? {
        val idx = getColumnIndex(cursor, column)
        return if (idx >= 0) runCatching { cursor.getLong(idx) }.getOrNull() else null
    }

    fun getBlob(cursor: Cursor, column: String): ByteArray? {
        val idx = getColumnIndex(cursor, column)
        return if (idx >= 0) runCatching { cursor.getBlob(idx) }.getOrNull() else null
    }

    // Column indices are cached per cursor.
    private fun getColumnIndex(cursor: Cursor, column: String): Int {
        // Only the lookup in the shared WeakHashMap is done under the lock. The per-cursor map it
        // returns is read and filled after the lock is released.
        val indexMap = synchronized(columnIndexCache) {
            columnIndexCache.getOrPut(cursor) { mutableMapOf() }
        }
        // An absent column caches its -1 as well, so it is not looked up again.
        return indexMap.getOrPut(column) { cursor.getColumnIndex(column) }
    }

    /**
     * Weak keys let a cursor's cached indices be dropped once nothing else references that cursor.
     */
    private val columnIndexCache = WeakHashMap<Cursor, MutableMap<String, Int>>()
}
