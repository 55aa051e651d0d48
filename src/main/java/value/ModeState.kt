/*
 * Holds the mode in Compose mutable state, starting at the disabled argument, so setMode changes
 * what mode returns and notifies Compose readers.
 */
package value

import androidx.compose.runtime.mutableStateOf
import callback.EventCallback

/**
 * [ModeSource] backed by Compose state
 */
class ModeState(
    disabled: Mode,
    val owner: EventCallback
) : ModeSource {

    val modeState = mutableStateOf(
        disabled
    )

    override val mode: Mode
        get() = this.modeState.value

    /**
     * Update the mode
     */
    fun setMode(mode: Mode) {
        this.modeState.value = mode
    }
}
