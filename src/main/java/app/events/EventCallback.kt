package app.events

/** Receives one chunk of items. */
fun interface EventCallback {
    fun invoke(chunk: List<Any?>)
}
