/*
 * Fans media state changes out to registered listeners and reports the client's player readiness
 * back to the media service. Consultant changes enter through
 * notifyConsultantMediaChangedListeners, are routed by type and state to a start or stop notifier,
 * which posts a task to the injected handler that calls every listener and then sends a
 * ClientPlayerReadinessDto through IMediaService on the io scheduler. Client stream and streamer
 * states are likewise posted to the handler and mapped onto listener callbacks without any
 * readiness report. Listener lists are read only inside posted tasks, while add and remove change
 * them directly on the calling thread.
 */
package com.zennotor.vcc.android.business

import android.os.Handler

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.di.AndroidMainHandler
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto
import com.zennotor.vcc.android.rest.MediaType
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService

import java.util.LinkedList

import strings.StringLookup

/**
 * Singleton scope gives one instance per injection component, so every class that registers with
 * it shares the same six lists.
 */
@Singleton
class MediaServicesNotifier @Inject
constructor(
        private val mediaServiceProxy: IMediaService,
        @param:AndroidMainHandler private val handler: Handler
) {

    // Listeners are called in registration order and duplicates are kept, so a listener added
    // twice is called twice; this list receives both video and screen events. Only the two client
    // stream lists have remove methods here.
    private val consultantVideoStateListeners = LinkedList<ConsultantVideoStateListener>()
    private val consultantAudioStateListeners = LinkedList<ConsultantAudioStateListener>()
    private val clientAudioStreamerStateListeners = LinkedList<ClientAudioStreamerStateListener>()
    private val clientVideoStreamerStateListeners = LinkedList<ClientVideoStreamerStateListener>()
    private val clientAudioStreamStateListeners = LinkedList<ClientStreamStateListener>()
    private val clientVideoStreamStateListeners = LinkedList<ClientStreamStateListener>()

    // Nothing is sent until the Completable is subscribed; the service's success callback
    // completes it and its error callback passes the error on through onError.
    private fun notifyClientPlayerReadiness(clientPlayerReadinessDto: ClientPlayerReadinessDto): Completable {
        return Completable.create { emitter ->
            mediaServiceProxy.notifyClientPlayerReadiness(
                    clientPlayerReadinessDto,
                    {
                        Timber.d(StringLookup.get(22898))
                        emitter.onComplete()
                    },
                    { error ->
                        Timber.e(StringLookup.get (22899) + error)
                        emitter.onError(error)
                    })
        }
    }

    // Calls listeners on the current thread, so both callers invoke it from inside a handler task.
    private fun notifyClientStreamListeners(listeners: List<ClientStreamStateListener>, state: StreamState) {
        for (listener in listeners) {
            when (state) {
                StreamState.Streaming -> listener.onStreamRunning()
                StreamState.Paused -> listener.onStreamPaused()
                StreamState.Stopped -> listener.onStreamStopped()
            }
        }
    }

    // PAUSED is folded into stopped: PAUSED for consultant "c1" gives onAudioStopped("c1") on each
    // listener and then an Audio readiness of false.
    private fun notifyConsultantAudioChangedListeners(consultantServicesState: ServicesState, consultantId: String) {
        when (consultantServicesState) {
            ServicesState.STOPPED -> notifyConsultantAudioStoppedListeners(consultantId)
            ServicesState.RUNNING -> notifyConsultantAudioStartedListeners(consultantId)
            ServicesState.PAUSED -> notifyConsultantAudioStoppedListeners(consultantId)
        }
    }

    // Listener calls and the readiness send run later on the handler's thread; the readiness is
    // sent only after every listener returns, and an exception from a listener ends the task
    // before the send.
    private fun notifyConsultantAudioStartedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22908))
            for (consultantAudioStateListener in consultantAudioStateListeners) {
                consultantAudioStateListener.onAudioStarted(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Audio, true)
        }
    }

    private fun notifyConsultantAudioStoppedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22911))
            for (consultantAudioStateListener in consultantAudioStateListeners) {
                consultantAudioStateListener.onAudioStopped(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Audio, false)
        }
    }

    // Same mapping as audio, with PAUSED treated as stopped; the else branch does nothing.
    private fun notifyConsultantScreenChangedListeners(consultantServicesState: ServicesState, consultantId: String) {
        when (consultantServicesState) {
            ServicesState.STOPPED -> notifyConsultantScreenStoppedListeners(consultantId)
            ServicesState.RUNNING -> notifyConsultantScreenStartedListeners(consultantId)
            ServicesState.PAUSED -> notifyConsultantScreenStoppedListeners(consultantId)
            else -> {}
        }
    }

    // Screen events go to the video listener list through onScreenStarted and onScreenStopped, and
    // readiness is reported as MediaType.Screen.
    private fun notifyConsultantScreenStartedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22914))
            for (consultantVideoStateListener in consultantVideoStateListeners) {
                consultantVideoStateListener.onScreenStarted(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Screen, true)
        }
    }

    private fun notifyConsultantScreenStoppedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22917))
            for (consultantVideoStateListener in consultantVideoStateListeners) {
                consultantVideoStateListener.onScreenStopped(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Screen, false)
        }
    }

    // Camera video follows the same start and stop pattern, reporting readiness as
    // MediaType.Video.
    private fun notifyConsultantVideoChangedListeners(consultantServicesState: ServicesState, consultantId: String) {
        when (consultantServicesState) {
            ServicesState.STOPPED -> notifyConsultantVideoStoppedListeners(consultantId)
            ServicesState.RUNNING -> notifyConsultantVideoStartedListeners(consultantId)
            ServicesState.PAUSED -> notifyConsultantVideoStoppedListeners(consultantId)
            else -> {}
        }
    }

    private fun notifyConsultantVideoStartedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22920))
            for (consultantVideoStateListener in consultantVideoStateListeners) {
                consultantVideoStateListener.onVideoStarted(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Video, true)
        }
    }

    private fun notifyConsultantVideoStoppedListeners(consultantId: String) {
        handler.post {
            Timber.d(StringLookup.get (22923))
            for (consultantVideoStateListener in consultantVideoStateListeners) {
                consultantVideoStateListener.onVideoStopped(consultantId)
            }

            sendClientPlayerReadinessInfo(MediaType.Video, false)
        }
    }

    // Sends one readiness report without waiting for its result. The catch covers only failures
    // while building the DTO or subscribing; errors from the service call arrive through the
    // Completable's onError instead.
    private fun sendClientPlayerReadinessInfo(mediaType: MediaType, isReady: Boolean) {
        try {
            Timber.d(StringLookup.get (22924) + mediaType + StringLookup.get (22925) + isReady)
            val dto = ClientPlayerReadinessDto()
            dto.streamType = mediaType
            dto.setIsReady(isReady)
            // subscribeOn moves the service call onto an io thread, so the handler task returns
            // without blocking on the network; the subscription is not kept, so it cannot be
            // cancelled later.
            val sendClientPlayerReadinessCompletable = notifyClientPlayerReadiness(dto).subscribeOn(Schedulers.io())

            sendClientPlayerReadinessCompletable.subscribeWithDefaults()
        } catch (ex: Exception) {
            Timber.e(StringLookup.get (22927) + ex + "}")
        }

    }

    // Each add method appends without checking for duplicates and takes effect for the next posted
    // notification.
    fun addAudioStateListener(consultantAudioStateListener: ConsultantAudioStateListener) {
        consultantAudioStateListeners.add(consultantAudioStateListener)
    }

    fun addClientAudioStreamStateListener(clientStreamStateListener: ClientStreamStateListener) {
        clientAudioStreamStateListeners.add(clientStreamStateListener)
    }

    fun addClientAudioStreamerStateListener(clientAudioStreamerStateListener: ClientAudioStreamerStateListener) {
        clientAudioStreamerStateListeners.add(clientAudioStreamerStateListener)
    }

    fun addClientVideoStreamStateListener(clientStreamStateListener: ClientStreamStateListener) {
        clientVideoStreamStateListeners.add(clientStreamStateListener)
    }

    fun addClientVideoStreamerStateListener(clientVideoStreamerStateListener: ClientVideoStreamerStateListener) {
        clientVideoStreamerStateListeners.add(clientVideoStreamerStateListener)
    }

    fun addVideoStateListener(consultantVideoStateListener: ConsultantVideoStateListener) {
        consultantVideoStateListeners.add(consultantVideoStateListener)
    }

    // Can be called from any thread, since the listener loop runs later inside the posted task.
    fun notifyClientAudioStreamStateListeners(streamState: StreamState) {
        handler.post {
            Timber.d(StringLookup.get (22892) + streamState)
            notifyClientStreamListeners(clientAudioStreamStateListeners, streamState)
        }
    }

    // Unlike the consultant paths, PAUSED maps to its own onAudioStreamerPaused callback here
    // rather than to stopped.
    fun notifyClientAudioStreamerListeners(streamerState: ServicesState) {
        handler.post {
            Timber.d(StringLookup.get (22895) + streamerState)
            for (listener in clientAudioStreamerStateListeners) {
                when (streamerState) {
                    ServicesState.STOPPED -> listener.onAudioStreamerStopped()
                    ServicesState.RUNNING -> listener.onAudioStreamerRunning()
                    ServicesState.PAUSED -> listener.onAudioStreamerPaused()
                }
            }
        }
    }

    fun notifyClientVideoStreamStateListeners(streamState: StreamState) {
        handler.post({
            Timber.d(StringLookup.get (22902) + streamState)
            notifyClientStreamListeners(clientVideoStreamStateListeners, streamState)
        })
    }

    // Maps each ServicesState one to one onto the video streamer callbacks, PAUSED included.
    fun notifyClientVideoStreamerListeners(streamerState: ServicesState) {
        handler.post {
            Timber.d(StringLookup.get (22905) + streamerState)
            for (listener in clientVideoStreamerStateListeners) {
                when (streamerState) {
                    ServicesState.STOPPED -> listener.onVideoStreamerStopped()
                    ServicesState.RUNNING -> listener.onVideoStreamerRunning()
                    ServicesState.PAUSED -> listener.onVideoStreamerPaused()
                }
            }
        }
    }

    // Entry point for consultant media changes: the log runs at once on the caller's thread, while
    // listeners fire later. For example, (VIDEO, RUNNING, "c1") reaches
    // notifyConsultantVideoStartedListeners, which posts a task that calls onVideoStarted("c1") on
    // each video listener and then reports Video readiness as true.
    fun notifyConsultantMediaChangedListeners(type: ServicesType, consultantServicesState: ServicesState, consultantId: String) {
        Timber.d(StringLookup.get (22941) + consultantId + StringLookup.get (22942) + type + StringLookup.get (22943) + consultantServicesState)
        when (type) {
            ServicesType.AUDIO -> notifyConsultantAudioChangedListeners(consultantServicesState, consultantId)
            ServicesType.VIDEO -> notifyConsultantVideoChangedListeners(consultantServicesState, consultantId)
            ServicesType.SCREEN -> notifyConsultantScreenChangedListeners(consultantServicesState, consultantId)
        }
    }

    // LinkedList.remove drops only the first equal entry, so a listener added twice stays
    // registered once; removing an absent listener does nothing.
    fun removeClientAudioStreamStateListener(clientStreamStateListener: ClientStreamStateListener) {
        clientAudioStreamStateListeners.remove(clientStreamStateListener)
    }

    fun removeClientVideoStreamStateListener(clientStreamStateListener: ClientStreamStateListener) {
        clientVideoStreamStateListeners.remove(clientStreamStateListener)
    }
}
