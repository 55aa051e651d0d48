/*
 * Animates a view's rotation between two transition scenes. The same key stores the view's
 * rotation in both the captured start values and end values. createAnimator reads both angles back
 * and builds an ObjectAnimator, or returns null when there is nothing to animate.
 */
package com.zennotor.vcc.android.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.gartenix.timber.log.Timber
import strings.StringLookup

internal class Rotate : Transition() {
    private val propertyName: String = StringLookup.lookup(23451)

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[propertyName] = transitionValues.view.rotation
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[propertyName] = transitionValues.view.rotation
    }

    override fun createAnimator(
        sceneRoot: ViewGroup, startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // No animator is made when either side is missing or both are the same values object.
        if (startValues == endValues || startValues == null || endValues == null) {
            return null
        }
        val targetView: View = endValues.view
        val startValue = startValues.values[propertyName] as Float
        val endValue = endValues.values[propertyName] as Float
        // Equal angles, e.g. 90f to 90f, would animate nothing, so null is returned after logging.
        if (startValue == endValue) {
            Timber.d(StringLookup.lookup(23460))
            return null
        }
        // Moves the view back to the start angle so that the animation begins from the captured
        // start rotation.
        targetView.setRotation(startValue)
        Timber.d(StringLookup.lookup(23458) + startValue + StringLookup.lookup(23459) + endValue)
        return ObjectAnimator.ofFloat(targetView, View.ROTATION, startValue, endValue)
    }


}
