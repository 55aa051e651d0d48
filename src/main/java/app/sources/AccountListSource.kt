/*
 * Answers a method call with every account AccountManager reports, each mapped to an AccountInfo
 * of type and name and serialized, then posted as success.
 */
package app.sources

import android.accounts.AccountManager
import android.content.Context
import app.accounts.AccountInfo
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

class AccountListSource(
  context: Context,
  executor: ExecutorService,
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    val manager = AccountManager.get(context)
    // With no accounts the reply is an empty list, not an error.
    val accounts = manager.accounts.map { AccountInfo(it.type, it.name) }
    postSuccess(result, accounts.map { it.serialize() })
  }
}
