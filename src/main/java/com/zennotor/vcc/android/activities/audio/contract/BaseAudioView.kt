/*
 * Supplies a base for audio views: a RelativeLayout that keeps AudioView's listener slots as plain
 * nullable properties and passes its own visibility changes on to registered
 * AudioViewVisibilityListener objects. Each setVisibility call first applies the change through
 * the superclass and then reports the view as visible or hidden. Detaching from the window reports
 * it as hidden once more. Subclasses supply the two chat-notification methods.
 */
package com.zennotor.vcc.android.activities.audio.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

import strings.StringLookup

abstract class BaseAudioView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr), AudioView {

    override var audioViewCallback: AudioViewListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null

    abstract fun clearNewChatMessageNotification()
    protected abstract fun setNewChatMessageNotification()

    interface AudioViewVisibilityListener {
        fun onAudioVisible()
        fun onAudioHidden()
    }

    /**
     * Listeners are kept in the order they were added. A listener added twice is notified twice,
     * and removing it drops only its first occurrence.
     */
    private val viewVisibilityListeners = ArrayList<AudioViewVisibilityListener>()
    fun addVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.get(37598))
        viewVisibilityListeners.forEach { it.onAudioVisible() }
    }

    protected open fun onViewHidden() {
        Timber.d(StringLookup.get(37597))
        viewVisibilityListeners.forEach { it.onAudioHidden() }
    }

    fun removeVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.get(37600) + visibility)

        // Only VISIBLE counts as shown, so both INVISIBLE and GONE reach onViewHidden.
        when (visibility) {
            View.VISIBLE -> onViewVisible()
            else -> onViewHidden()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This calls the listeners directly rather than through onViewHidden, so a subclass
        // override of onViewHidden does not run on detach.
        viewVisibilityListeners.forEach { it.onAudioHidden() }
    }
}
