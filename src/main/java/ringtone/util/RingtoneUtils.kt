/*
 * Shared helpers for the handlers: mapping a category name to a RingtoneManager type, reading a
 * media-kind label from three flag columns, and building the per-sound reply map. getRingtoneInfo
 * always puts the URI string in the map and, when details are wanted, merges what
 * queryRingtoneDetails reads from the sound's content row.
 */
package ringtone.util

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import strings2.StringDecoder

internal object RingtoneUtils {
    fun getRingtoneInfo(
        context: Context,
        uri: Uri,
        title: String?,
        artist: String?,
        includeDetails: Boolean
    ): MutableMap<String, Any?> {
        val info = mutableMapOf<String, Any?>(StringDecoder.decode(38923) to uri.toString())
        
        // When details are off or the query yields nothing, the map holds only the URI entry.
        if (includeDetails) {
            queryRingtoneDetails(context, uri, title, artist)?.let { info.putAll(it) }
        }
        
        return info
    }

    fun queryRingtoneDetails(
        context: Context,
        uri: Uri,
        title: String?,
        artist: String?
    ): Map<String, Any?>? {
        val identityColumn = StringDecoder.decode(38927)

        val projection = arrayOf(
            StringDecoder.decode(38934),
            StringDecoder.decode(38935),
            StringDecoder.decode(38936),
            StringDecoder.decode(38937),
            StringDecoder.decode(38938),
            StringDecoder.decode(38939),
            StringDecoder.decode(38940),
            StringDecoder.decode(38932),
            StringDecoder.decode(38933)
        )

        // A null cursor or a cursor without rows makes the result null.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null

            // Insertion order is kept, so passed-in values come first and column values follow in
            // mapping order.
            val details = linkedMapOf<String, Any?>()

            if (title != null) details[StringDecoder.decode(38941)] = title
            if (artist != null) details[StringDecoder.decode(38942)] = artist

            // Because this entry is added whatever the row holds, on API 33 and later the map is
            // never empty and takeIf below never gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                details[StringDecoder.decode(38943)] = RingtoneManager.hasHapticChannels(context, uri)
            }

            val columnMappings = listOf(
                StringDecoder.decode(38941) to StringDecoder.decode(38944),
                StringDecoder.decode(38928) to StringDecoder.decode(38928),
                identityColumn to identityColumn,
                StringDecoder.decode(38929) to StringDecoder.decode(38929),
                StringDecoder.decode(38945) to StringDecoder.decode(38946),
                StringDecoder.decode(38947) to StringDecoder.decode(38926),
                StringDecoder.decode(38948) to StringDecoder.decode(38925),
                StringDecoder.decode(38949) to StringDecoder.decode(38924),
                StringDecoder.decode(38950) to StringDecoder.decode(38951)
            )

            columnMappings.forEach { (column, outputKey) ->
                val index = cursor.getColumnIndex(column)
                // Columns the provider does not return give index -1, and null values are skipped,
                // so those keys are absent rather than mapped to null.
                if (index < 0 || cursor.isNull(index)) return@forEach

                // These four output keys are read as Long; every other mapped column is read as
                // String.
                if (outputKey in listOf(
                        StringDecoder.decode(38929),
                        StringDecoder.decode(38926),
                        StringDecoder.decode(38925),
                        StringDecoder.decode(38924)
                    )
                ) {
                    details[outputKey] = cursor.getLong(index)
                } else {
                    details[outputKey] = cursor.getString(index)
                }
            }

            return details.takeIf { it.isNotEmpty() }
        }

        return null
    }

    /**
     * Reads three integer flag columns from the first row and returns the label of the first flag
     * equal to 1, checked in order; a null cursor, no row or no set flag gives null. Example:
     * first flag 0, second 1 and third 1 returns the second label.
     */
    fun getMediaKind(context: Context, uri: Uri): String? {
        val projection = arrayOf(StringDecoder.decode(38954), StringDecoder.decode(38955), StringDecoder.decode(38956))
        context.contentResolver.query(uri, projection, null, null, null)?.use { c ->
            if (!c.moveToFirst()) return null
            val i0 = c.getColumnIndex(StringDecoder.decode(38954))
            val i1 = c.getColumnIndex(StringDecoder.decode(38955))
            val i2 = c.getColumnIndex(StringDecoder.decode(38956))
            if (i0 >= 0 && c.getInt(i0) == 1) return StringDecoder.decode(38957)
            if (i1 >= 0 && c.getInt(i1) == 1) return StringDecoder.decode(38958)
            if (i2 >= 0 && c.getInt(i2) == 1) return StringDecoder.decode(38959)
        }
        return null
    }

    /**
     * Matching ignores case; null or any unmatched name maps to TYPE_ALL.
     */
    fun toRingtoneType(type: String?): Int {
        return when (type?.lowercase()) {
            StringDecoder.decode(38963) -> RingtoneManager.TYPE_RINGTONE
            StringDecoder.decode(38961) -> RingtoneManager.TYPE_NOTIFICATION
            StringDecoder.decode(38962) -> RingtoneManager.TYPE_ALARM
            else -> RingtoneManager.TYPE_ALL
        }
    }
}
