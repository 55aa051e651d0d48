/*
 * Formats a phone number to E.164, taking the country from the SIM, or from the network when the
 * SIM reports none.
 */
package app.phone

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import java.util.Locale
import strings2.StringDecoder

internal object PhoneFormatter {
    fun formatToE164(context: Context, number: String): String? {
        val telephonyManager = context.getSystemService(StringDecoder.decode(27150)) as? TelephonyManager
        // Empty ISO codes count as missing. With neither code present, or no TelephonyManager, the
        // result is null.
        val countryCode = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: return null
        // Uppercasing with Locale.ROOT keeps the country code independent of the device locale.
        return PhoneNumberUtils.formatNumberToE164(number, countryCode.uppercase(Locale.ROOT))
    }
}
