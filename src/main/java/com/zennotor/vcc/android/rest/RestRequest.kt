/*
 * Wraps a request payload together with identifiers and a JSON copy of the payload produced by
 * prepare.
 */
package com.zennotor.vcc.android.rest

import com.gartenix.gson.Gson
import strings2.StringDecoder

data class RestRequest<T>(
    @Transient val request: T
) {

    var requestIdentifiers =
        RequestIdentifiers()

    private var serializedArgument: String = StringDecoder.decode(4178)


    fun prepare(gson: Gson) {
        serializedArgument = gson.toJson(request)
    }

    override fun toString(): String {
        return StringDecoder.decode(4181)+ request + StringDecoder.decode(4182)
    }
}
