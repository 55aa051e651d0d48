/*
 * Base layout for audio views that ties the injected presenter to the view's visibility.
 * setVisibility calls onViewVisible for VISIBLE, which attaches the presenter, and onViewHidden
 * for any other value, which detaches it. The lateinit presenter must be injected before
 * visibility first changes.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter
import strings.StringLookup

abstract class BaseAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AudioView {

    @Inject
    lateinit var presenter: AudioPresenter

    /**
     * Consultant status and name updates are dropped unless a subclass overrides this.
     */
    override fun onChangeConsultantInfo(statusText: String, name: String) {
        // silently ignore
    }

    override fun onTimerUpdated(time: String) {
        super.onTimerUpdated(time)
    }

    open fun onViewHidden() {
        Timber.d(StringLookup.lookup(28046))
        presenter.detach(this)
    }

    open fun onViewVisible() {
        Timber.d(StringLookup.lookup(28047))
        presenter.attach(this)
    }

    /**
     * INVISIBLE and GONE both detach, and the super call runs before the presenter is notified.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

}
