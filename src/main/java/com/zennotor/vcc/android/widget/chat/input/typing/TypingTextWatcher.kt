/*
 * Reports the user's typing state to the chat component. The first non-blank change of a burst
 * sends true and starts a 5-second timer that sends false. Clearing the field sends false at once.
 * Every change also counts as a tap for the inactivity monitor.
 */
package com.zennotor.vcc.android.widget.chat.input.typing

import android.text.Editable
import android.text.TextWatcher

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor

import java.util.concurrent.TimeUnit

class TypingTextWatcher(
        private val chatComponent: ChatComponent,
        private val userInactivityMonitor: UserInactivityMonitor)
    : TextWatcher {
    /**
     * Carries each non-blank text change into the chain built in init.
     */
    private val typingSubject = PublishSubject.create<String>()
    /**
     * While true, the chain drops changes, so neither true nor a new timer is sent again.
     */
    private var isTyping = false
    private var typingStoppedDisposable: Disposable? = null

    init {
        // The isTyping filter runs before doOnNext, so the timer starts only at the beginning of a
        // burst. For example, typing at 0 s and 3 s still sends false at 5 s.
        typingSubject.filter { text -> !text.isBlank() }
                .filter { !isTyping }
                .doOnNext { resetTimer() }
                .subscribeWithDefaults {
                    isTyping = true
                    chatComponent.sendUserTypingStatus(true)
                }
    }

    private fun resetTimer() {
        // Disposes any pending timer first, so at most one stop signal is scheduled.
        typingStoppedDisposable?.let { disposable ->
            if (!disposable.isDisposed)
                disposable.dispose()
        }

        val timerSubscription = Completable
                .timer(5L, TimeUnit.SECONDS)
                .subscribeWithDefaults {
                    // Resets the flag, so the next non-blank change starts a new burst and sends
                    // true again.
                    isTyping = false
                    chatComponent.sendUserTypingStatus(false)
                }

        typingStoppedDisposable = timerSubscription
    }

    override fun afterTextChanged(text: Editable) {}
    override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        userInactivityMonitor.notifyUserTap()
        if (text.isBlank()) {
            isTyping = false
            chatComponent.sendUserTypingStatus(false)
        } else {
            typingSubject.onNext(text.toString())
        }
    }
}
