package app.sources

import android.content.Context
import app.provider.BackgroundMethodHandler
import co.lordaria.flutter_contacts.crud.utils.AccountUtils
import r6.h_2
import r6.i_2
import java.util.concurrent.ExecutorService

class DefaultAccountSource(
  context: Context,
  executor: ExecutorService,
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: h_2, result: i_2.d_2) {
    val account = AccountUtils.e(context.contentResolver)
    // A null account is posted as a null success result, not as an error.
    postSuccess(result, account?.serialize())
  }
}
