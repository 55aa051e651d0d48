/*
 * Extension functions on GsonBuilder that install custom deserializers.
 * registerGsonNetworkAdapters installs only the TurnUrl one, while the working-hours response
 * adapter has its own public function. Each deserializer returns a default-constructed object for
 * a null element and otherwise fills a fresh object from keys fetched through StringLookup. The
 * working-hours adapter reads three per-channel unavailable reasons through one helper that falls
 * back on a holiday flag, and turns two string maps into maps keyed by InteractionType.
 */
package com.zennotor.util.gsonadapters

import com.gartenix.gson.Gson
import com.gartenix.gson.GsonBuilder
import com.gartenix.gson.JsonDeserializationContext
import com.gartenix.gson.JsonDeserializer
import com.gartenix.gson.JsonElement
import com.gartenix.gson.JsonObject
import com.gartenix.gson.reflect.TypeToken
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.UnavailableReason
import java.lang.reflect.Type
import strings.StringLookup

/**
 * registerTypeAdapter returns the builder, so this call can be chained.
 */
fun GsonBuilder.registerGsonNetworkAdapters() = registerTurnUrlAdapter()

fun GsonBuilder.registerOutOfWorkingHoursStateResponseAdapter() =
    registerTypeAdapter(
        GetOutOfWorkingHoursStateResponse::class.java,
        object : JsonDeserializer<GetOutOfWorkingHoursStateResponse> {
            // An explicit non-null reason value wins and is parsed by Gson from its string into
            // UnavailableReason. Only when the key is absent or JSON null does a separate boolean
            // key pick Holiday, otherwise None. Example: no reason and flag true gives Holiday; a
            // present reason wins even with the flag true.
            @Suppress("DEPRECATION")
            private fun getUnavailableReason(
                obj: JsonObject,
                unavailableReason: String
            ): UnavailableReason {
                val gson = Gson()
                val type = object : TypeToken<UnavailableReason>() {}.type

                return if (obj.get(unavailableReason) != null && !obj.get(unavailableReason).isJsonNull) {
                    gson.fromJson(obj.get(unavailableReason).asString, type)
                } else {
                    val holidayFlag = obj.get(StringLookup.get(29093))
                    // A missing flag counts as false.
                    if (holidayFlag != null && holidayFlag.asBoolean) {
                        UnavailableReason.Holiday
                    } else {
                        UnavailableReason.None
                    }
                }
            }

            override fun deserialize(
                json: JsonElement?,
                javaType: Type?,
                context: JsonDeserializationContext?
            ): GetOutOfWorkingHoursStateResponse {
                if (json != null) {
                    val gson = Gson()
                    val serialized = gson.toJson(json)
                }
                val jsonObject = json?.asJsonObject
                    ?: return GetOutOfWorkingHoursStateResponse()

                val response = GetOutOfWorkingHoursStateResponse()

                // The message key must be present in the object; an explicit JSON null maps to a
                // null message.
                jsonObject.get(StringLookup.get(29094)).let {
                    response.channelUnavailableMessage = if (it.isJsonNull) null else it.asString
                }
                val gson = Gson()
                response.chatUnavailableReason = getUnavailableReason(jsonObject, StringLookup.get(29095))
                response.audioUnavailableReason = getUnavailableReason(jsonObject, StringLookup.get(29096))
                response.videoUnavailableReason = getUnavailableReason(jsonObject, StringLookup.get(29097))

                // Each availability flag defaults to false only when its key is absent.
                response.isChatChannelAvailable =
                    jsonObject.get(StringLookup.get(29098))?.asBoolean ?: false

                response.isAudioChannelAvailable =
                    jsonObject.get(StringLookup.get(29099))?.asBoolean ?: false

                response.isVideoChannelAvailable =
                    jsonObject.get(StringLookup.get(29100))?.asBoolean ?: false

                response.isHoliday =
                    jsonObject.get(StringLookup.get(29101))?.asBoolean ?: false

                // As with the message, this key must be present; JSON null gives null and a number
                // is read as Int.
                response.chatRemainingWorkingTimeInSeconds =
                    jsonObject.get(StringLookup.get(29102)).let {
                        if (it.isJsonNull) null else it.asInt
                    }
                // Both maps are parsed as String to String, then each key goes through
                // InteractionType.valueOf, which is case-sensitive and throws
                // IllegalArgumentException for a name that is not a constant. An absent key leaves
                // that map null.
                val stringMapType = object : TypeToken<HashMap<String, String>>() {}.type
                val channelWorkingHoursMessages =
                    jsonObject.get(StringLookup.get(29104))?.let { gson.fromJson<HashMap<String, String>>(it, stringMapType) }
                        ?.mapKeys { InteractionType.valueOf(it.key) }
                val channelWorkingHours =
                    jsonObject.get(StringLookup.get(29105))?.let { gson.fromJson<HashMap<String, String>>(it, stringMapType) }
                        ?.mapKeys { InteractionType.valueOf(it.key) }
                // mapKeys builds a LinkedHashMap, a HashMap subclass, so these casts succeed; null
                // stays null.
                response.channelWorkingHours = channelWorkingHours as HashMap<InteractionType, String>?
                response.channelWorkingHoursMessages = channelWorkingHoursMessages as HashMap<InteractionType, String>?

                return response
            }
        }
    )

/**
 * Both keys are read without null checks, so a TurnUrl object must carry both as string values.
 */
private fun GsonBuilder.registerTurnUrlAdapter() = registerTypeAdapter(TurnUrl::class.java, object : JsonDeserializer<TurnUrl> {
    override fun deserialize(
        jsonElement: JsonElement?,
        javaType: Type?,
        context: JsonDeserializationContext?,

    ): TurnUrl {
        val jsonObject = jsonElement?.asJsonObject
            ?: return TurnUrl()

        val url = jsonObject[StringLookup.get(15147)].asString
        val ip = jsonObject[StringLookup.get(15148)].asString

        return TurnUrl().also { turnUrl ->
            turnUrl.url = url
            turnUrl.ip = ip
        }
    }
})
