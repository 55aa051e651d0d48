/*
 * Exposes a request builder with no URL, JSON serialization, and typed parsing with a nullable
 * result.
 */
package com.zennotor.vcc.shared.communication.proxies

import com.gartenix.ion.builder.Builders
import com.gartenix.ion.builder.LoadBuilder

interface IIonWrapper {
    fun forNoUrl(): LoadBuilder<Builders.Any.B>
    fun <T> serializeToJson(any: T): String
    fun <T> parseToType(response: String, classOfT: Class<T>): T?
}
