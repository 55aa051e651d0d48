/*
 * Backs the wrapper with injected Ion and the named default Gson. Both are held as Lazy, so
 * neither is obtained until first used, and requests are built against the injected context.
 */
package com.zennotor.vcc.shared.communication.proxies

import android.content.Context
import com.gartenix.dagger.Lazy
import com.gartenix.gson.Gson
import com.gartenix.gson.JsonSyntaxException
import com.gartenix.ion.Ion
import com.gartenix.ion.builder.Builders
import com.gartenix.ion.builder.LoadBuilder
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class IonWrapper @Inject constructor(
    private val context: Context,
    @param:Named("gson_default") private val gson: Lazy<Gson>,
    private val ion: Lazy<Ion>
) : IIonWrapper {
    override fun forNoUrl(): LoadBuilder<Builders.Any.B> = ion.get().build(context)

    /**
     * Malformed JSON or a mismatched structure yields null instead of throwing; other exceptions
     * still propagate.
     */
    override fun <T> parseToType(response: String, classOfT: Class<T>) =
            try {
                gson.get().fromJson(response, classOfT)
            } catch (e: IllegalStateException) {
                null
            } catch (e: JsonSyntaxException) {
                null
            }

    override fun <T> serializeToJson(any: T) = gson.get().toJson(any)
}
