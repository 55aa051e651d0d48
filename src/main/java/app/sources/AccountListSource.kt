package app.sources

import android.accounts.AccountManager
import android.content.Context
import app.accounts.AccountInfo
import app.provider.BackgroundMethodHandler
import r6.h_2
import r6.i_2
import java.util.concurrent.ExecutorService

class AccountListSource(
  context: Context,
  executor: ExecutorService,
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: h_2, result: i_2.d_2) {
    val manager = AccountManager.get(context)
    // Every account AccountManager returns is mapped to type and name. An empty list is posted
    // when none exist.
    val accounts = manager.accounts.map { AccountInfo(it.type, it.name) }
    postSuccess(result, accounts.map { it.serialize() })
  }
}
