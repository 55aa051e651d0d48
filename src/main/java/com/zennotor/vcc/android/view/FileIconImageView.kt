package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.zennotor.vcc.android.R

internal class FileIconImageView : AppCompatImageView {
    private var fileIconState = FileIconState.TRANSFER

    internal constructor(context: Context) : super(context)
    internal constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    internal constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Reserves five extra slots, one per custom state, though only one state is merged at a time.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // one extra slot for each custom file state
        val drawableState = super.onCreateDrawableState(extraSpace + 5)

        // Exactly one custom state is merged, so a selector drawable matches the current file
        // state.
        when (fileIconState as FileIconState?) {
            // not yet assigned while the superclass constructor runs
            null -> drawableState
            FileIconImageView.FileIconState.TRANSFER -> View.mergeDrawableStates(drawableState, STATE_TRANSFER)
            FileIconImageView.FileIconState.FINISHED -> View.mergeDrawableStates(drawableState, STATE_FINISHED)
            FileIconImageView.FileIconState.IN_QUEUE -> View.mergeDrawableStates(drawableState, STATE_IN_QUEUE)
            FileIconImageView.FileIconState.CANCELLED -> View.mergeDrawableStates(drawableState, STATE_CANCELED)
            FileIconImageView.FileIconState.OUTDATED -> View.mergeDrawableStates(drawableState, STATE_OUTDATED)
        }

        return drawableState
    }

    /**
     * refreshDrawableState makes onCreateDrawableState run again, so the icon changes at once.
     */
    fun setFileIconState(fileIconState: FileIconState) {
        this.fileIconState = fileIconState
        refreshDrawableState()
    }

    /**
     * These arrays are read in onCreateDrawableState; while the superclass constructor runs they
     * are not built yet, and fileIconState is still null, so no custom state is merged then.
     */
    private val STATE_TRANSFER = intArrayOf(R.attr.gartenix_state_transfer)
    private val STATE_FINISHED = intArrayOf(R.attr.gartenix_state_finished)
    private val STATE_IN_QUEUE = intArrayOf(R.attr.gartenix_state_in_queue)
    private val STATE_CANCELED = intArrayOf(R.attr.gartenix_state_canceled)
    private val STATE_OUTDATED = intArrayOf(R.attr.gartenix_state_outdated)

    init {
        refreshDrawableState()
    }

    enum class FileIconState {
        TRANSFER, FINISHED, IN_QUEUE, CANCELLED, OUTDATED
    }
}
