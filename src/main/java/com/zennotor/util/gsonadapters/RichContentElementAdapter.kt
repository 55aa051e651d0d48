/*
 * Reads one rich-content button or element object into a RichContentElement. It takes title, type
 * and payload by case-insensitive key and converts the type string with findRichContentTypeEnum.
 * It holds no state; the Gson registration and each container adapter create their own instance.
 */
package com.zennotor.util.gsonadapters

import com.gartenix.gson.JsonDeserializationContext
import com.gartenix.gson.JsonDeserializer
import com.gartenix.gson.JsonElement
import com.zennotor.util.gsonadapters.extensions.findRichContentTypeEnum
import com.zennotor.vcc.android.rest.RichContentElement
import java.lang.reflect.Type
import strings.StringLookup

internal class RichContentElementAdapter : JsonDeserializer<RichContentElement> {
    override fun deserialize(jsonElement: JsonElement?, javaType: Type?, context: JsonDeserializationContext?): RichContentElement {
        // A null element yields an empty RichContentElement.
        val jsonObject = jsonElement?.asJsonObject ?: return RichContentElement()

        val title = jsonObject.getIgnoreCase(StringLookup.get(23031))
        val type = findRichContentTypeEnum(jsonObject.getIgnoreCase(StringLookup.get(23032)))
        val payload = jsonObject.getIgnoreCase(StringLookup.get(23033))

        return RichContentElement().also { element ->
            element.title = title
            element.type = type
            element.payload = payload
        }
    }
}
