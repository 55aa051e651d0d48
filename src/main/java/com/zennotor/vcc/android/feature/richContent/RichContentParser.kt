/*
 * Turns rich-content JSON into typed objects through the injected DataContractSerializer, then
 * trims button and reply arrays to the caps in the companion object. Any Exception from
 * deserializing or trimming is logged as a Timber warning. The method then returns null, or
 * Unknown for the type lookup, so no Exception reaches the caller. Trimming replaces arrays on the
 * deserialized object itself before it is returned.
 */
package com.zennotor.vcc.android.feature.richContent

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import strings.StringLookup

@Singleton
class RichContentParser @Inject constructor(val dataSerializer: DataContractSerializer) :
    IRichContentParser {

    override fun parseButtonsRichContent(json: String): ButtonsRichContent? {
        var buttonsRichContent: ButtonsRichContent? = null
        try {
            buttonsRichContent = dataSerializer.deserialize(json, ButtonsRichContent::class.java)
            // Keeps only the first MAX_BUTTONS_COUNT_IN_BUTTONS_RC buttons in their original
            // order, e.g. 14 buttons become the first 10.
            if (buttonsRichContent.buttons.size > MAX_BUTTONS_COUNT_IN_BUTTONS_RC) {
                buttonsRichContent.buttons = buttonsRichContent.buttons.take(
                    MAX_BUTTONS_COUNT_IN_BUTTONS_RC
                ).toTypedArray()
            }
        } catch (e: Exception) {
            Timber.w(e)
            // Resets the result because deserialize may already have assigned it before trimming
            // threw, so a half-processed object is never returned.
            buttonsRichContent = null
        }
        return buttonsRichContent
    }

    override fun parseCarouselRichContent(json: String): CarouselRichContent? {
        var carouselRichContent: CarouselRichContent? = null
        try {
            carouselRichContent = dataSerializer.deserialize(json, CarouselRichContent::class.java)
            // Elements with null buttons are skipped. The filtered list holds the same element
            // objects, so forEach trims the content being returned, e.g. an element with 7 buttons
            // keeps its first 5.
            carouselRichContent.elements.filter {
                if (it.buttons != null) {
                    it.buttons.size > MAX_CAROUSEL_BUTTONS_COUNT
                } else false
            }.forEach {
                it.buttons = it.buttons.take(MAX_CAROUSEL_BUTTONS_COUNT).toTypedArray()
            }
        } catch (e: Exception) {
            Timber.w(e)
            carouselRichContent = null
        }
        return carouselRichContent
    }

    override fun parseImageRichContent(json: String): ImageRichContent? {
        var imageRichContent: ImageRichContent? = null
        try {
            // No trimming follows, so a failed deserialize leaves the variable at its initial null
            // and the catch needs no reset.
            imageRichContent = dataSerializer.deserialize(json, ImageRichContent::class.java)
        } catch (e: Exception) {
            Timber.w(e)
        }
        return imageRichContent
    }

    override fun parseQuickReplyRichContent(json: String): QuickReplyRichContent? {
        var quickReplyRichContent: QuickReplyRichContent? = null
        try {
            quickReplyRichContent = dataSerializer.deserialize(json, QuickReplyRichContent::class.java)
            if (quickReplyRichContent.buttons.size > MAX_REPLIES_COUNT) {
                quickReplyRichContent.buttons = quickReplyRichContent.buttons.take(MAX_REPLIES_COUNT).toTypedArray()
            }
        } catch (e: Exception) {
            Timber.w(e)
            quickReplyRichContent = null
        }
        return quickReplyRichContent
    }

    override fun parseRichContentType(json: String): RichContentType {
        return try {
            // Deserializes only as RichContentElement to read its type field.
            dataSerializer.deserialize(json, RichContentElement::class.java).type
        } catch (e: Exception) {
            Timber.w(e)
            RichContentType.Unknown
        }
    }

    companion object {
        init {
            StringLookup.register(RichContentParser::class.java, 1212)
        }

        /**
         * Caps applied above: 10 quick replies, 10 buttons in a buttons message, 5 buttons per
         * carousel element.
         */
        const val MAX_REPLIES_COUNT = 10
        const val MAX_BUTTONS_COUNT_IN_BUTTONS_RC = 10
        const val MAX_CAROUSEL_BUTTONS_COUNT = 5
    }
}
