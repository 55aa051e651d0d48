/*
 * Fades this view in and out whenever its visibility changes, by turning each setVisibility call
 * into an ObjectAnimator run inside an AnimatorSet. setVisibility picks show or hide, each builds
 * a 400 ms animator of a float property on this view, and playAnimation starts it and stores it in
 * currentAnimation so a later change cancels the one still running. Subclasses are told through
 * onViewVisible and onViewHidden once the real visibility has been applied.
 */
package com.zennotor.vcc.android.activities.upgrade.contract

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView

import strings.StringLookup

/**
 * Base view to upgrade view.
 *
 * Provide show/hide animations of the whole view.
 *
 */
abstract class BaseUpgradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), UpgradeView {

    /**
     * The set now running, or null once it ends; a new animation cancels it first.
     */
    private var currentAnimation: AnimatorSet? = null

    private fun hide(onEnd: () -> Unit) {
        // Runs the property from 1 to 0; the visibility change is deferred to onEnd so the
        // fade-out is seen before the view goes away.
        val hideAnimation = ObjectAnimator.ofFloat(this, StringLookup.get(31939), 1f, 0f)
        hideAnimation.duration = ANIM_DURATION
        playAnimation(hideAnimation, onEnd = onEnd)
    }

    private fun playAnimation(animation: ObjectAnimator, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
        // Cancelling also fires the old set's onAnimationEnd, so an interrupted hide still applies
        // its visibility and clears this field before the new set is stored below.
        currentAnimation?.cancel()
        val animatorSet = AnimatorSet()
        animatorSet.play(animation)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                currentAnimation = null
            }
        })
        animatorSet.start()
        // Assigned after start so the cancelled set's listener cannot null out the new set.
        currentAnimation = animatorSet
    }

    override fun setVisibility(visibility: Int) {
        Timber.d(StringLookup.get(31944) + visibility)
        if (visibility == View.VISIBLE) {
            // Show applies visibility at the start, so the view is already visible while it fades
            // in.
            show {
                super.setVisibility(visibility)
                onViewVisible()
            }
        } else {
            hide {
                super.setVisibility(visibility)
                onViewHidden()
            }
        }
    }

    abstract fun onViewHidden()

    abstract fun onViewVisible()


    private fun show(onStart: () -> Unit) {
        // Runs the property from 0 to 1.
        val showAnimation = ObjectAnimator.ofFloat(this, StringLookup.get(31942), 0f, 1f)
        showAnimation.duration = ANIM_DURATION
        playAnimation(showAnimation, onStart = onStart)
    }

}

/**
 * Shared duration in milliseconds for both directions.
 */
internal const val ANIM_DURATION = 400.toLong()
