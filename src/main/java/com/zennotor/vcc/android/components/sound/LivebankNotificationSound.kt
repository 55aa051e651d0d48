/*
 * Plays the default notification sound on request, throttled and gated by whether the app is in
 * the foreground. Each play() call pushes an event into a subject. The event passes a filter that
 * reads the current predicate, then a 500 ms debounce, and only then starts the prepared
 * MediaPlayer. Lifecycle callbacks swap the predicate: on resume it follows the configuration's
 * chat-message sound flag, and on pause it blocks every event. release() frees the player, drops
 * the subscription and unregisters the observer.
 */
package com.zennotor.vcc.android.components.sound

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.processLifecycle
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import java.util.concurrent.TimeUnit
import zq.StringLookup

class LivebankNotificationSound @Inject constructor(
        applicationContext: Context,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider) : Sound, LifecycleObserver {

    private val playEvent = PublishSubject.create<Unit>()
    private val disposable = CompositeDisposable()
    /**
     * This is a lambda, so the configuration flag is read again at each event instead of once at
     * construction.
     */
    private val shouldPlaySoundOnAppForeground = { clientApplicationConfigurationProvider.isChatMessageReceivedSoundEnabled }
    private val shouldPlaySoundOnAppBackground = { false }
    /**
     * It starts as the foreground predicate, is swapped by the lifecycle callbacks below, and is
     * read by the filter on each event.
     */
    private var filterPredicate: () -> Boolean = shouldPlaySoundOnAppForeground
    private val notificationPlayer: MediaPlayer

    init {
        // Only an Application context is accepted; any other context throws before the player is
        // created.
        when(applicationContext){
            is Application -> processLifecycle.addObserver(this)
            else -> throw IllegalArgumentException(StringLookup.get(12602))
        }
        val notificationSource = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationPlayer = MediaPlayer()
        with(notificationPlayer){

            when {
                SDK_INT >= LOLLIPOP -> {
                    setAudioAttributes(AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                            .build())
                }
                else -> {
                    @Suppress("DEPRECATION")
                    setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
                }
            }

            // A failure in setDataSource or prepare is only logged, so construction still
            // completes and the subscription is still set up.
            try{
                setDataSource(applicationContext, notificationSource)
                prepare()
            } catch (e : Exception){
                Timber.e(e, StringLookup.get(12601))
            }
        }
        subscribeForPlayEvent()
    }

    /**
     * On pause the filter rejects every event, so no sound plays while the app is in the
     * background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun setAppBackground(){
        filterPredicate = shouldPlaySoundOnAppBackground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun setAppForeground(){
        filterPredicate = shouldPlaySoundOnAppForeground
    }

    private fun subscribeForPlayEvent(){
        // The filter runs before the debounce, so blocked events do not reset the timer. For
        // example, passing events at 0, 200 and 400 ms give one start() at 900 ms.
        playEvent
                .filter { filterPredicate() }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribeWithDefaults { notificationPlayer.start() }
                .let { disposable.add(it) }
    }

    override fun play(){
        // This only emits the event; whether and when the sound plays is decided by the
        // subscription.
        playEvent.onNext(Unit)
    }

    override fun release(){
        notificationPlayer.release()
        disposable.clear()
        processLifecycle.removeObserver(this)
    }
}

private const val TIMEOUT = 0L
