/*
 * Base for a bar that slides down into place to show a hint, stays for a given number of seconds,
 * then slides up and turns invisible. The end of the show animation starts an Rx timer, and its
 * tick hides the bar. As a touch listener, the bar can be dragged upward and is dismissed past a
 * third of its height. Subclasses put the text into their views through setHint.
 */
package com.zennotor.vcc.android.view

import android.animation.Animator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.dialogs.SimpleAnimatorListener

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import java.util.concurrent.TimeUnit

/**
 * Milliseconds used both to slide in and to spring back after a short drag.
 */
private const val SHOW_DURATION = 300

private const val HIDE_DURATION = 150

abstract class HintBarView : LinearLayout, View.OnTouchListener {

    internal constructor(context: Context) : super(context) {
        init()
    }

    internal constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    internal constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    internal constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
            defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Every constructor calls this, so the bar stays hidden until showHint.
     */
    fun init() {
        visibility = View.INVISIBLE
    }

    fun showHint(hint: String, duration: Int) {
        // Cancels an earlier hint's auto-hide timer so it cannot hide the new hint early.
        clearCounter()

        // A visible bar first slides out fully, so the text changes only while the bar is hidden.
        if (visibility == View.VISIBLE) {
            animateHide {
                animateShow(hint, duration)
            }
        } else {
            animateShow(hint, duration)
        }
    }

    private fun animateShow(hint: String, duration: Int) {
        // Starts one bar height above its resting place: with height 80 it goes from -80 to 0.
        translationY = -height.toFloat()
        visibility = View.VISIBLE

        setHint(hint)

        animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : SimpleAnimatorListener {
                // The countdown starts only after the slide-in, so the hint stays fully shown for
                // duration seconds.
                override fun onAnimationEnd(animator: Animator) {
                    setTranslationY(0f)
                    enableCounter(duration)
                }
            })
            .setDuration(SHOW_DURATION.toLong())
            .start()
    }

    fun hideHint(onHidden: (() -> Unit)? = null) {
        animateHide(onHidden)
    }

    private fun enableCounter(duration: Int) {
        // duration is in seconds; the tick goes to the main thread because hideHint animates the
        // view.
        val timer = Observable.timer(duration.toLong(), TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread())

        timerDisposable = timer.subscribeWithDefaults(onNext = {
            hideHint()
        })
    }

    abstract fun setHint(hint: String)

    /**
     * The shared animator takes this listener in place of any earlier one; onHidden lets showHint
     * chain the next slide-in.
     */
    private fun animateHide(onHidden: (() -> Unit)? = null) {
        animate()
            .translationY(-height.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    visibility = View.INVISIBLE
                    onHidden?.invoke()
                }
            })
            .setDuration(HIDE_DURATION.toLong())
            .start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val height = height
        // Raw screen Y minus the view's bottom becomes the translation while moving.
        val bottomPosition = event.rawY - bottom

        when (event.action) {
            // ACTION_DOWN is consumed without change so the later move and up events of the
            // gesture reach this listener.
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                //there is no way to have possibility to overscroll, bond it to top
                translationY = Math.min(0f, bottomPosition)
            }
            // The threshold uses integer division: with height 90 the bar hides at translationY
            // -30 or less, otherwise it springs back.
            MotionEvent.ACTION_UP -> if (getTranslationY() <= 0 - height / 3) {
                clearCounter()
                hideHint()
            } else {
                resetPosition()
            }
            else -> return false
        }

        return true
    }

    /**
     * Clearing the listener keeps this animation from starting a second timer; the show's timer
     * keeps running.
     */
    private fun resetPosition() {
        animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(null)
            .setDuration(SHOW_DURATION.toLong())
            .start()
    }

    private fun clearCounter() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private var timerDisposable: Disposable? = null
}
