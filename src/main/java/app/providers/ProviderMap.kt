/*
 * Registers three background handlers under method names decoded when the map is built, each
 * sharing this router's context and executor.
 */
package app.providers

import android.content.Context
import app.provider.BackgroundMethodHandler
import app.provider.MethodRouter
import app.sources.AccountListSource
import app.sources.DefaultAccountSource
import app.sources.SettingsIntentSource
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class ProviderMap(
  private val context: Context,
  private val executor: ExecutorService,
) : MethodRouter() {
  /**
   * Keys must stay distinct, since mapOf keeps only the last entry for a repeated key.
   */
  override val handlers = mapOf<String, BackgroundMethodHandler>(
    StringDecoder.decode(57600) to AccountListSource(context, executor),
    StringDecoder.decode(57601) to DefaultAccountSource(context, executor),
    StringDecoder.decode(57602) to SettingsIntentSource(context, executor),
  )
}
