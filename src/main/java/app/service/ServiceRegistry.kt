/*
 * Builds one handler per ringtone operation, all sharing the same Context and ExecutorService, and
 * exposes them to MethodRouter through the overridden handlers map, keyed by decoded name strings.
 * Only the picker handler, syncStore, needs the activity binding, which dispatch hands to it.
 */
package app.service

import android.content.Context
import app.provider.HandlerTarget
import app.provider.MethodRouter
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import ringtone.handler.DefaultRingtoneHandler
import ringtone.handler.DefaultRingtoneSetter
import ringtone.handler.RingtoneInfoHandler
import ringtone.handler.RingtoneListHandler
import ringtone.handler.RingtonePickerHandler
import ringtone.handler.RingtonePlayer
import ringtone.handler.StopRingtoneHandler
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class ServiceRegistry(
    val context: Context,
    val executor: ExecutorService
) : MethodRouter() {

    private val primaryStore = RingtoneInfoHandler(context, executor)
    private val secondaryStore = RingtoneListHandler(context, executor)
    private val syncStore = RingtonePickerHandler(context, executor)
    private val fileStore = DefaultRingtoneHandler(context, executor)
    private val settingsStore = DefaultRingtoneSetter(context, executor)
    private val jobQueue = RingtonePlayer(context, executor)
    /**
     * This handler takes jobQueue, so it must stay declared after it. Kotlin runs property
     * initializers in declaration order, so moving it up would pass a null player.
     */
    private val worker = StopRingtoneHandler(
        context, executor, jobQueue
    )

    private val services: Map<String, HandlerTarget> = mapOf(
        StringDecoder.a(33028) to primaryStore,
        StringDecoder.a(33029) to secondaryStore,
        StringDecoder.a(33030) to syncStore,
        StringDecoder.a(33031) to fileStore,
        StringDecoder.a(33032) to settingsStore,
        StringDecoder.a(33033) to jobQueue,
        StringDecoder.a(33034) to worker
    )

    override val handlers: Map<String, HandlerTarget> = services

    /**
     * The binding may be null and is forwarded unchanged. The other handlers never receive it.
     */
    fun dispatch(binding: ActivityPluginBinding?) {
        syncStore.attach(binding)
    }
}
