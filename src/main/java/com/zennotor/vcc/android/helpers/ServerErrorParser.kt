/*
 * Turns an error response body into a pair of an error code and a parameter map by pull-parsing it
 * as XML and stopping at its first start tag. That tag either holds text with a JSON payload of
 * business messages, whose first entry supplies both values, or else its own name, tagged with the
 * method, becomes the code. The input first goes through removeUTF8BOM so the parser starts at the
 * markup.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.gson.Gson
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.BusinessExceptionMessageInfoContainer
import com.zennotor.vcc.android.rest.CommonConstants
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader
import strings.StringLookup

val UTF8_BOM: String = StringLookup.get(25315)

/**
 * Returns (null, null) when the document has no start tag at all; every branch below breaks out at
 * the first start tag, so later elements are never read.
 */
fun parseErrorResult(method: String, response: String): Pair<String?, HashMap<String, Any>?> {
    Timber.d(StringLookup.get(25305) + response + StringLookup.get(25306) + method)

    val xmlParserFactory = XmlPullParserFactory.newInstance()
    val xmlParser = xmlParserFactory.newPullParser()
    xmlParser.setInput(StringReader(removeUTF8BOM(response)))
    var code: String? = null
    var params: HashMap<String, Any>? = null
    var eventType = xmlParser.next()

    loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
        if (eventType == XmlPullParser.START_TAG) {
            if (xmlParser.name == StringLookup.get(25307)) {
                code = xmlParser.nextText()
                Timber.w(StringLookup.get(25308) + code)

                // This operation might fail if `code` is not Json, or simply if it does not correspond with expected type.
                val data = Gson().fromJson(
                    code.substringAfter(CommonConstants.VccBusinessExceptionMessagePrefix.name, StringLookup.get(25310)),
                    BusinessExceptionMessageInfoContainer::class.java
                )
                // No business error details in the response
                if (data?.messageInfos.isNullOrEmpty()) {
                    Timber.w(StringLookup.get(25311))
                }

                // If the payload parses to null or has no message infos, code and params both end
                // up null here, replacing the raw text read above.
                code = data?.messageInfos?.firstOrNull()?.messageCode
                params = data?.messageInfos?.firstOrNull()?.parameters
                break@loop
            }
            // For a tag named Foo and method "login", this branch and the else branch both yield
            // the code "Foo[login]" and an empty map; only the log call differs.
            if (xmlParser.name == StringLookup.get(25312)) {
                code = xmlParser.name + "[" + method + "]"
                Timber.w(StringLookup.get(25313) + code)
                params = HashMap()
                break@loop
            } else {
                Timber.w(StringLookup.get(25314) + xmlParser.name + "[" + method + "]")
                code = xmlParser.name + "[" + method + "]"
                params = HashMap()
                break@loop
            }
        }
        eventType = xmlParser.next()
    }

    return Pair(code, params)
}

/**
 * Only one leading character is dropped, and only when the string begins with UTF8_BOM; otherwise
 * the input is returned unchanged.
 */
private fun removeUTF8BOM(s: String): String {
    var result = s
    if (result.startsWith(UTF8_BOM)) {
        result = result.substring(1)
    }
    return result
}
