/*
 * A constraint layout base for video views that ties the presenter to visibility. Setting VISIBLE
 * attaches the injected presenter to this view, and any other value (INVISIBLE or GONE) detaches
 * it. Because the presenter is lateinit, reading it before injection throws. Injection must
 * therefore happen before the first setVisibility call.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import strings.StringLookup

abstract class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), VideoView {

    @Inject
    lateinit var presenter: VideoPresenter

    open fun onViewVisible() {
        Timber.d(StringLookup.get(1194))
        presenter.attach(this)
    }

    open fun onViewHidden() {
        Timber.d(StringLookup.get(1193))
        presenter.detach(this)
    }

    /**
     * No check against the previous visibility is made, so setting the same value twice calls
     * attach or detach twice.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    override fun onAvatarChanged(type: AvatarType, data: AvatarData) {
        super.onAvatarChanged(type, data)
    }

    override fun onTimerUpdated(time: String) {
        super.onTimerUpdated(time)
    }

    /**
     * Consultant name changes are ignored unless a subclass overrides this.
     */
    override fun onChangeConsultantInfo(name: String, lastName: String) {
    }
}
