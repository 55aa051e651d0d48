/*
 * Answers a method call with one account looked up through AccountUtils from the content resolver,
 * serialized and posted as success.
 */
package app.sources

import android.content.Context
import app.provider.BackgroundMethodHandler
import co.lordaria.flutter_contacts.crud.utils.AccountUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

class DefaultAccountSource(
  context: Context,
  executor: ExecutorService,
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    val account = AccountUtils.e(context.contentResolver)
    // A null lookup is posted as a null success rather than an error.
    postSuccess(result, account?.serialize())
  }
}
