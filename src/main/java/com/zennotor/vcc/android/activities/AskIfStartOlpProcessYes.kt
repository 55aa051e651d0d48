package com.zennotor.vcc.android.activities

import z6.y_2

/**
 * Resolves the emitter with true; calling it again has no further effect.
 */
internal class AskIfStartOlpProcessYes(private val emitter: y_2<Boolean>) : () -> Unit {
    override fun invoke() {
        emitter.onSuccess(true)
    }
}
