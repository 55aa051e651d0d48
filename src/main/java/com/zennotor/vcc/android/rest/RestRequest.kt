package com.zennotor.vcc.android.rest

import com.gartenix.gson.Gson
import strings2.StringDecoder

data class RestRequest<T>(
    @Transient val data: T
) {

    var requestIdentifiers =
        RequestIdentifiers()

    private var serializedArgument: String = StringDecoder.decode(4178)


    fun prepare(gson: Gson) {
        serializedArgument = gson.toJson(data)
    }

    override fun toString(): String {
        return StringDecoder.decode(4181)+ data + StringDecoder.decode(4182)
    }
}
