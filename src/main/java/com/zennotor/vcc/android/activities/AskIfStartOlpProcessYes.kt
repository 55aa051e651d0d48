/*
 * Invoking this callback completes the wrapped single emitter with true as the answer.
 */
package com.zennotor.vcc.android.activities

import com.gartenix.reactivex.SingleEmitter

internal class AskIfStartOlpProcessYes(private val emitter: SingleEmitter<Boolean>) : () -> Unit {
    override fun invoke() {
        emitter.onSuccess(true)
    }
}
