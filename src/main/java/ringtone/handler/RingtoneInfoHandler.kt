/*
 * Describes a single sound given its URI: with details on, it reads the title through a Ringtone
 * object and the media kind from a content query, then passes both to
 * RingtoneUtils.getRingtoneInfo to build the reply map.
 */
package ringtone.handler

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import app.provider.BackgroundMethodHandler
import app.provider.optBoolean
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ringtone.util.RingtoneUtils
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class RingtoneInfoHandler(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        val uri = Uri.parse(call.argument<String>(StringDecoder.decode(44369))!!)
        // Details default to on; when off, no queries run and the reply holds only the URI entry.
        val includeDetails = call.optBoolean(StringDecoder.decode(44370), true)
        val ringtone: Ringtone? = if (includeDetails) RingtoneManager.getRingtone(context, uri) else null
        val name: String? = ringtone?.getTitle(context)
        val artist: String? = if (includeDetails)
            RingtoneUtils.getMediaKind(context, uri)
        else null
        postSuccess(baseResult, RingtoneUtils.getRingtoneInfo(context, uri, name, artist, includeDetails))
    }
}
