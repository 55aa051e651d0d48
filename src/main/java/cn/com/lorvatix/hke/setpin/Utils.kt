/*
 * Checks and converts hex strings to Int, formats a Date with a US locale in a fixed time zone,
 * and scales dp to pixels from display density. Utils forwards its dpToPx to the top-level
 * function.
 */
package cn.com.lorvatix.hke.setpin

import android.content.Context
import strings2.StringDecoder
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.roundToInt

fun hexToInt(hex: String): Int {
    if (!isHex(hex)) {
        throw Exception(StringDecoder.decode(3316))
    } else {
        val bigInteger = BigInteger(hex, 16)
        // BigInteger.toInt keeps only the low 32 bits, so any longer value that isHex accepts
        // wraps around without an error.
        return bigInteger.toInt()
    }
}

fun isHex(value: String): Boolean {
    val pattern = Pattern.compile(StringDecoder.decode(3318))
    return pattern.matcher(value).matches()
}

fun formatDate(date: Date, formatString: String): String {
    // A new SimpleDateFormat is built on each call because instances are not thread-safe.
    val formatter = SimpleDateFormat(formatString, Locale.US)
    formatter.timeZone = TimeZone.getTimeZone(StringDecoder.decode(3313))
    return formatter.format(date)
}

fun dpToPx(context: Context, dp: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    // Scales by the display density. At density 2.0, 10 dp gives 20 px.
    return (dp * displayMetrics.density).roundToInt()
}

/** The helpers above, for callers that name them through Utils. */
object Utils {
    fun dpToPx(context: Context, dp: Int): Int = cn.com.lorvatix.hke.setpin.dpToPx(context, dp)
}
