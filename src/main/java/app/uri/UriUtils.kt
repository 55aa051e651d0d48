/*
 * Turns a URI with the one accepted scheme into a File from its path; any other scheme, or a
 * missing path, throws IllegalArgumentException.
 */
package app.uri

import android.net.Uri
import strings2.StringDecoder
import java.io.File

object UriUtils {
  @JvmStatic
  fun toFile(uri: Uri): File {
    val scheme = uri.scheme
    return when (scheme) {
      StringDecoder.decode(5193) -> File(uri.path ?: throw IllegalArgumentException(StringDecoder.decode(5194) + uri))
      else -> throw IllegalArgumentException(StringDecoder.decode(5195) + uri)
    }
  }
}
