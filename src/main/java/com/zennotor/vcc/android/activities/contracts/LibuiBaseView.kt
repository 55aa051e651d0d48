/*
 * Exposes a one-shot fade-in and fade-out animation builder for a view, and a vibration trigger.
 */
package com.zennotor.vcc.android.activities.contracts

import android.animation.AnimatorSet
import android.view.View

interface LibuiBaseView {
    fun setFadeInFadeOutOneShotAnimation(message: View): AnimatorSet
    fun triggerVibration()
}
