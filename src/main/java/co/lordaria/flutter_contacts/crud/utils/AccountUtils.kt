package co.lordaria.flutter_contacts.crud.utils

import android.content.ContentResolver
import android.os.Build
import android.provider.ContactsContract
import app.accounts.AccountInfo

object AccountUtils {
    /** The contacts provider's default account for new contacts (API 33 and up), or null when none is set. */
    @JvmStatic
    fun e(resolver: ContentResolver): AccountInfo? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return null
        val account = ContactsContract.Settings.getDefaultAccount(resolver) ?: return null
        return AccountInfo(account.type, account.name)
    }
}
