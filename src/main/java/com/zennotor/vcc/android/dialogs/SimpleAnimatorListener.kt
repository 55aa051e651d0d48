/*
 * Gives every Animator.AnimatorListener callback an empty default, so implementers override only
 * the callbacks they need.
 */
package com.zennotor.vcc.android.dialogs

import android.animation.Animator

interface SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
}
