/*
 * Maps each rich-content type that can back a button to a ButtonType. getType searches values in
 * declaration order and throws NoSuchElementException for any other type, including Unknown.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.rest.RichContentType
import java.util.NoSuchElementException
import strings.StringLookup

enum class ButtonType(val type: RichContentType) {
    QUICK_REPLY(RichContentType.QuickReply),
    POSTBACK(RichContentType.Postback),
    URL(RichContentType.Url);

    companion object {
        fun getType(contentType: RichContentType): ButtonType {
            return values().find { it.type == contentType }
                ?: throw NoSuchElementException(StringLookup.lookup(10741))
        }
    }
}
