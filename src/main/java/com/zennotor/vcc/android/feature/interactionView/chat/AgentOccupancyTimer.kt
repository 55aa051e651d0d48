/*
 * Adds an agent-occupancy notice to the end of the chat list when the client's last message stays
 * undelivered for a configured number of seconds. On construction it checks the chat component's
 * last message and starts the timer only if that message came from the client and is undelivered.
 * startTimer schedules one delayed insert, but only when the feature is enabled, chat is within
 * working hours and no timer is already pending. stopTimer cancels the pending insert and clears
 * the running flag, so a later startTimer can schedule again.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringLookup
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class AgentOccupancyTimer(
    private val messages: ChatMessagesList,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatComponent: ChatComponent)
{
    /**
     * Subscription of the pending timer. It is replaced on each new start and left as is after the
     * timer fires.
     */
    private var timerDisposable: Disposable? = null
    private var isTimerRunning = false

    init {
        // lastOrNull returns null for an empty chat, so the source check fails and no timer
        // starts.
        val lastMessge = chatComponent.chatMessages.lastOrNull()

        if (lastMessge?.source == ChatMessageSource.Client
            && lastMessge?.isDelivered == false) {
            startTimer()
        }
    }

    private fun addAgentOccupancyMessage() {
        // Appends at index messages.size, which places the notice after every existing message and
        // stamps it with the current time.
        Timber.d(StringLookup.get(36699))

        val messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.AgentOccupancyInformation)
        val chatMessage = ChatMessage(StringLookup.get(36700), messageText, Calendar.getInstance().time, false, ChatMessageSource.AgentOccupancy)

        messages.insertAtPosition(chatMessage, messages.size)
    }

    /**
     * Scans the list in order and returns true at the first AgentOccupancy message. It returns
     * false for an empty list.
     */
    fun isAgentOccupancyMessageAdded(): Boolean {
        messages.forEach { message ->
            if (message.source == ChatMessageSource.AgentOccupancy) {
                return true
            }
        }

        return false
    }

    /**
     * While a timer is pending, later calls do nothing, so repeated starts cannot stack several
     * notices.
     */
    fun startTimer() {
        if (applicationConfigurationProvider.isAgentOccupancyInformation &&
            chatComponent.isChatWorkingHours &&
            !isTimerRunning) {
            isTimerRunning = true

            // Emits once after the configured delay and then completes. For example, a value of 30
            // inserts the notice 30 seconds after this call.
            val timedObservable = Observable.timer(applicationConfigurationProvider.getTimeToDisplayAgentOccupancyInformation(), TimeUnit.SECONDS)
            timerDisposable = timedObservable.subscribeWithDefaults {
                addAgentOccupancyMessage()
                // The flag is reset when the timer fires or when stopTimer is called.
                isTimerRunning = false
            }
        }
    }

    /**
     * also runs even when no timer was ever started and the disposable is null, so the flag is
     * reset in every case.
     */
    fun stopTimer() = timerDisposable?.dispose().also { isTimerRunning = false }
}
