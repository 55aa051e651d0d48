/*
 * Lists the sounds RingtoneManager offers for one category, turning each cursor row into an info
 * map through RingtoneUtils and replying with the whole list. The category defaults to all types
 * and details default to off, so a plain call returns maps with only the URI entry.
 */
package ringtone.handler

import android.content.ContentUris
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.provider.BackgroundMethodHandler
import app.provider.optBoolean
import app.provider.optString
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ringtone.util.RingtoneUtils
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class RingtoneListHandler(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        val ringtoneType = RingtoneUtils.toRingtoneType(call.optString(StringDecoder.decode(45391)))
        val includeDetails = call.optBoolean(StringDecoder.decode(45392), false)
        val manager = RingtoneManager(context).apply { setType(ringtoneType) }
        val ringtones = mutableListOf<Map<String, Any?>>()

        // A null cursor skips the loop and the reply is an empty list; use closes the cursor
        // afterwards.
        manager.cursor?.use { cursor ->
            while (cursor.moveToNext()) {
                // The URI column holds the collection URI; the row id makes it the ringtone's own URI
                val ringtoneUri = ContentUris.withAppendedId(Uri.parse(cursor.getString(2)), cursor.getLong(0))

                // Get title from cursor
                val title = if (includeDetails) cursor.getString(1) else null

                // Get artist using manual query
                val artist = if (includeDetails) {
                    // With details on, each row costs two extra content queries, this one and the
                    // one inside getRingtoneInfo, so long lists take longer.
                    RingtoneUtils.getMediaKind(context, ringtoneUri)
                } else null

                val ringtoneInfo = RingtoneUtils.getRingtoneInfo(context, ringtoneUri, title, artist, includeDetails)

                ringtones.add(ringtoneInfo)
            }
        }

        postSuccess(baseResult, ringtones)
    }
}
