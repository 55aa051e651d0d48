/*
 * Turns one JSON object into a CarouselElement: title, subtitle and image URL are read by
 * case-insensitive key through getIgnoreCase, and each button object is handed to a
 * RichContentElementAdapter that this instance owns. A null element gives an empty
 * CarouselElement.
 */
package com.zennotor.util.gsonadapters

import com.gartenix.gson.JsonDeserializationContext
import com.gartenix.gson.JsonDeserializer
import com.gartenix.gson.JsonElement
import com.gartenix.gson.JsonNull
import com.zennotor.vcc.android.rest.CarouselElement
import java.lang.reflect.Type
import strings.StringLookup

internal class CarouselElementAdapter : JsonDeserializer<CarouselElement> {
    /**
     * The adapter has no state, so one instance serves every button in every call.
     */
    private val richContentElementAdapter = RichContentElementAdapter()

    override fun deserialize(
        jsonElement: JsonElement?,
        javaType: Type?,
        context: JsonDeserializationContext?
    ): CarouselElement {
        // asJsonObject throws for arrays and primitives; only a null reference takes the empty
        // path.
        val jsonObject = jsonElement?.asJsonObject ?: return CarouselElement()

        val title = jsonObject.getIgnoreCase(StringLookup.get(17591))
        val subtitle = jsonObject.getIgnoreCase(StringLookup.get(17592))
        val imageUrl = jsonObject.getIgnoreCase(StringLookup.get(17593))
        // The button array is looked up by exact key, not case-insensitively; a missing array
        // yields no buttons, and JSON nulls inside it are dropped.
        val buttons = jsonObject.getAsJsonArray(StringLookup.get(17594))
            ?.filter { it !is JsonNull }.orEmpty()
            .map { richContentElementAdapter.deserialize(it, javaType, context) }
            .toTypedArray()


        return CarouselElement().also {
            it.title = title
            it.subTitle = subtitle
            it.imageUrl = imageUrl
            it.buttons = buttons
        }
    }

}
