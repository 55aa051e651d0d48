/*
 * Posts an out-of-working-hours warning as a user system message ahead of the end of chat working
 * hours. The constructor calls startTimer, which reads the configured lead time and the chat
 * component's remaining time. If the remaining time is at least the lead time, it waits for the
 * difference before posting. Otherwise it posts at once. A second timer then counts down the rest
 * of the time and replaces the message with the same text. Every subscription goes into one
 * container, so stopTimer cancels whichever stage is pending.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.TimeUnit

internal class BeforeOutOfWorkingHoursTimer(
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val chatComponent: ChatComponent,
    private val textResourcesProvider: ITextResourcesProvider,
    private val interactionObject: IInteractionObject
) {
    /**
     * clear, unlike dispose, leaves a CompositeDisposable usable, so stages added after stopTimer
     * still run.
     */
    private var timerDisposable = CompositeDisposable()
    /**
     * Null when the chat component reports no remaining working time. startTimer then schedules
     * nothing.
     */
    private var timeBeforeOOWH: Long? = null
    /**
     * Configured lead time in seconds, the same unit as the one-second ticks counted by both
     * timers.
     */
    private var timeToDisplayOOWH: Int = 0

    init {
        startTimer()
    }

    private fun addUserSystemMessage(source: ChatMessageSource, message: String) {
        chatComponent.sendUserSystemMessage(source, message)
    }

    private fun removeUserSystemMessage(source: ChatMessageSource) {
        chatComponent.removeUserSystemMessage(source)
    }

    /**
     * Counts duration one-second ticks and acts only on completion. The remove-then-add step keeps
     * exactly one out-of-working-hours message in the chat.
     */
    private fun setSystemMessageVisibilityTimer(duration: Long) {
        val timedObservable = Observable.interval(1, TimeUnit.SECONDS).timeInterval().take(duration).observeOn(
            AndroidSchedulers.mainThread()
        )

        val disposable = timedObservable.subscribeWithDefaults(onComplete = {
            val source = ChatMessageSource.OutOfWorkingHours
            removeUserSystemMessage(source)
            addUserSystemMessage(source, textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
        })

        timerDisposable.add(disposable)
    }

    /**
     * The interaction type is checked when the wait ends, not when it starts. If the interaction
     * is no longer a chat by then, both the message and the visibility stage are skipped.
     */
    private fun setSystemMessageWaitingTimer(duration: Long) {
        val timedObservable = Observable.interval(1, TimeUnit.SECONDS).timeInterval().take(duration).observeOn(
            AndroidSchedulers.mainThread())

        val disposable = timedObservable.subscribeWithDefaults(onComplete = {
            if (interactionObject.interactionType == InteractionType.Chat) {
                addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
                setSystemMessageVisibilityTimer(timeToDisplayOOWH.toLong())
            }
        })

        timerDisposable.add(disposable)
    }


    private fun startTimer() {
        timeToDisplayOOWH = applicationConfigurationProvider.timeToDisplayMessageBeforeOutOfWorkingHours()
        timeBeforeOOWH = chatComponent.timeToOutOfWorkingHours?.toLong()

        // Example: 600 seconds remaining with a lead of 120 waits 480 seconds, posts, then counts
        // 120 more. With 60 remaining, it posts now and counts 60.
        if (timeBeforeOOWH != null && applicationConfigurationProvider.isMessageBeforeOutOfWorkingHours()) {
            if (timeBeforeOOWH!! >= timeToDisplayOOWH) {
                //show system message
                setSystemMessageWaitingTimer(timeBeforeOOWH!! - timeToDisplayOOWH)
            } else {
                //show system message immediately
                addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
                setSystemMessageVisibilityTimer(timeBeforeOOWH!!)
            }
        }
    }

    /**
     * Cancels the waiting and visibility stages together.
     */
    fun stopTimer() {
        timerDisposable.clear()
    }
}
