/*
 * Declares the parsing contract for rich-content JSON: four methods turn a JSON string into a
 * typed content object or null, and one reads only the content type.
 */
package com.zennotor.vcc.android.feature.richContent

import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentType

interface IRichContentParser {
    fun parseButtonsRichContent(json: String): ButtonsRichContent?
    fun parseCarouselRichContent(json: String): CarouselRichContent?
    fun parseImageRichContent(json: String): ImageRichContent?
    fun parseQuickReplyRichContent(json: String): QuickReplyRichContent?
    fun parseRichContentType(json: String): RichContentType
}
