package com.zennotor.vcc.android.activities

import z6.y_2

/**
 * Resolves the emitter with false; the pair mirrors AskIfStartOlpProcessYes.
 */
internal class AskIfStartOlpProcessNo(private val emitter: y_2<Boolean>) : () -> Unit {
    override fun invoke() {
        emitter.onSuccess(false)
    }
}
