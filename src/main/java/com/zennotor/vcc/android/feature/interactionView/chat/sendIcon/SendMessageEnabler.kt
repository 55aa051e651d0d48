package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon

/**
 * Interface: Describes a mechanism of enabling the sending messages
 *
 * In Interface: Usage [SendMessageEnabler.start] and [SendMessageEnabler.stop] methods
 *
 * In Interface: The receiver should implement [StateChangedListener] to respond the enabling state
 */
interface SendMessageEnabler {

    /**
     * Callbacks fire on every check, not only on changes, so implementations should tolerate
     * repeats.
     */
    interface StateChangedListener {
        fun sendingDisabled()

        fun sendingEnabled()

        fun typingEnabled()

        fun typingDisabled()
    }


    /**
     * Method starts watching for blocking events inside [SendMessageEnabler]
     */
    fun start()

    /**
     * Attaching pushes the current state to the listener straight away.
     */
    fun attachStateListener(listener: StateChangedListener)

    /**
     * After detaching, the listener gets no more callbacks.
     */
    fun detachStateListener(listener: StateChangedListener)

    /**
     * Method unsubscribe from watching blocking events inside [SendMessageEnabler]
     */
    fun stop()

    /**
     * Method is invoked to get the length of input
     */
    fun onInputChanged(sequence: CharSequence?)
}
