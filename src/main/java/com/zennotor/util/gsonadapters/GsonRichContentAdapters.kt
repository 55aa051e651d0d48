/*
 * Registers deserializers for the rich-content message types and supplies getIgnoreCase, the
 * lookup every adapter in the package uses for string fields. registerRichContentAdapters chains
 * five registrations on one builder. Each deserializer returns an empty object for a null element,
 * reads its strings case-insensitively and maps its type string through findRichContentTypeEnum.
 * Nested buttons or carousel elements go by direct call to a RichContentElementAdapter or
 * CarouselElementAdapter that the deserializer holds, not through the Gson context.
 */
package com.zennotor.util.gsonadapters

import com.gartenix.gson.GsonBuilder
import com.gartenix.gson.JsonDeserializationContext
import com.gartenix.gson.JsonDeserializer
import com.gartenix.gson.JsonElement
import com.gartenix.gson.JsonNull
import com.gartenix.gson.JsonObject
import com.zennotor.util.gsonadapters.extensions.findRichContentTypeEnum
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentElement
import java.lang.reflect.Type
import strings.StringLookup

/**
 * Keys are scanned in the object's iteration order, and the first case-insensitive match is
 * returned. With both "Title" and "title" present, the earlier one wins. When nothing matches, a
 * fixed fallback string from StringLookup is returned instead of null. A matched value must be a
 * JSON primitive, since asString throws on null, objects and arrays.
 */
internal fun JsonObject.getIgnoreCase(requestedKey: String): String {
    keySet().forEach {
        //We don't know if field name part is uppercase, lowercase, etc.
        if (it.equals(requestedKey, ignoreCase = true)) {
            return this[it].asString
        }
    }
    return StringLookup.get(24152)
}

/**
 * Every registerTypeAdapter call returns the same builder, so the chain adds five adapters to it
 * and returns it.
 */
fun GsonBuilder.registerRichContentAdapters() = registerRichContentElementAdapter()
    .registerQuickReplyRichContentAdapter()
    .registerImageRichContentAdapter()
    .registerCarouselRichContentAdapter()
    .registerButtonsRichContentAdapter()

/**
 * This registered element adapter is a separate instance from those the container deserializers
 * keep.
 */
private fun GsonBuilder.registerRichContentElementAdapter() = registerTypeAdapter(RichContentElement::class.java, RichContentElementAdapter())

private fun GsonBuilder.registerQuickReplyRichContentAdapter() =
    registerTypeAdapter(QuickReplyRichContent::class.java, object : JsonDeserializer<QuickReplyRichContent> {
        private val richContentElementAdapter = RichContentElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            javaType: Type?,
            context: JsonDeserializationContext?
        ): QuickReplyRichContent {
            val jsonObject = jsonElement?.asJsonObject ?: return QuickReplyRichContent()

            val text = jsonObject.getIgnoreCase(StringLookup.get(38486))
            // The type string goes through getIgnoreCase first, so a missing key reaches
            // findRichContentTypeEnum as the fallback string.
            val type = findRichContentTypeEnum(jsonObject.getIgnoreCase(StringLookup.get(38487)))
            // Here the buttons array must be present, since it is read without a null-safe call.
            // JSON nulls inside it are skipped, and the other entries are parsed in order.
            val buttons = jsonObject.getAsJsonArray(StringLookup.get(38488))
                .filter { it !is JsonNull }
                .map { richContentElementAdapter.deserialize(it, javaType, context) }
                .toTypedArray()

            return QuickReplyRichContent().also {
                it.text = text
                it.type = type
                it.buttons = buttons
            }
        }
    })

private fun GsonBuilder.registerImageRichContentAdapter() =
    registerTypeAdapter(ImageRichContent::class.java, object : JsonDeserializer<ImageRichContent> {
        override fun deserialize(
            jsonElement: JsonElement?,
            javaType: Type?,
            context: JsonDeserializationContext?
        ): ImageRichContent {
            // Fields absent from the object receive the getIgnoreCase fallback string, not null.
            val jsonObject = jsonElement?.asJsonObject ?: return ImageRichContent()

            val title = jsonObject.getIgnoreCase(StringLookup.get(23211))
            val imageUrl = jsonObject.getIgnoreCase(StringLookup.get(23212))
            val navigationUrl = jsonObject.getIgnoreCase(StringLookup.get(23213))
            val type = findRichContentTypeEnum(jsonObject.getIgnoreCase(StringLookup.get(23214)))

            return ImageRichContent().also {
                it.title = title
                it.imageUrl = imageUrl
                it.navigationUrl = navigationUrl
                it.type = type
            }
        }
    })

private fun GsonBuilder.registerCarouselRichContentAdapter() =
    registerTypeAdapter(CarouselRichContent::class.java, object : JsonDeserializer<CarouselRichContent> {
        // The carousel element adapter in turn holds its own element adapter for each carousel's
        // buttons.
        private val carouselElementAdapter = CarouselElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            javaType: Type?,
            context: JsonDeserializationContext?
        ): CarouselRichContent {
            val jsonObject = jsonElement?.asJsonObject ?: return CarouselRichContent()

            val title = jsonObject.getIgnoreCase(StringLookup.get(16531))
            val type = findRichContentTypeEnum(jsonObject.getIgnoreCase(StringLookup.get(16532)))
            // The elements array is required. Null entries are dropped, so five entries with one
            // null give four elements.
            val elements = jsonObject.getAsJsonArray(StringLookup.get(16533))
                .filter { it !is JsonNull }
                .map { carouselElementAdapter.deserialize(it, javaType, context) }
                .toTypedArray()

            return CarouselRichContent().also {
                it.title = title
                it.type = type
                it.elements = elements
            }
        }
    })

private fun GsonBuilder.registerButtonsRichContentAdapter() =
    registerTypeAdapter(ButtonsRichContent::class.java, object : JsonDeserializer<ButtonsRichContent> {
        private val richContentElementAdapter = RichContentElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            javaType: Type?,
            context: JsonDeserializationContext?
        ): ButtonsRichContent {
            val jsonObject = jsonElement?.asJsonObject ?: return ButtonsRichContent()

            val text = jsonObject.getIgnoreCase(StringLookup.get(30774))
            val type = findRichContentTypeEnum(jsonObject.getIgnoreCase(StringLookup.get(30775)))
            // As with quick replies, the buttons array must exist; null entries are dropped and
            // order is kept.
            val buttons = jsonObject.getAsJsonArray(StringLookup.get(30776))
                .filter { it !is JsonNull }
                .map { richContentElementAdapter.deserialize(it, javaType, context) }
                .toTypedArray()

            return ButtonsRichContent().also {
                it.text = text
                it.type = type
                it.buttons = buttons
            }
        }
    })
