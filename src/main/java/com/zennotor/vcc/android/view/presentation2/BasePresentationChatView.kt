/*
 * Ties the presenter lifecycle of a constraint-layout chat panel to the panel's visibility. Each
 * setVisibility call first applies the value, then attaches the view to the injected presenter for
 * VISIBLE and detaches it for any other value. Subclasses override onViewHidden, onViewVisible,
 * render and clearNewChatMessageNotification, and they call the base hooks so that attach and
 * detach still happen. The presenter must be injected before visibility changes, because reading
 * an unset lateinit field throws.
 */
package com.zennotor.vcc.android.view.presentation2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatView
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState
import zq.StringLookup

open class BasePresentationChatView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), PresentationChatView {

    protected open fun onViewHidden() {
        Timber.d(StringLookup.get(37374))

        presenter.detach(this)
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.get(37375))

        presenter.attach(this)
    }

    /**
     * INVISIBLE and GONE both count as hidden. Repeated calls with either value call detach again
     * each time, and repeated VISIBLE calls call attach again.
     */
    override fun setVisibility(value: Int) {
        super.setVisibility(value)
        Timber.d(StringLookup.get(37378) + value)
        when (value) {
            View.VISIBLE -> onViewVisible()
            else -> onViewHidden()
        }
    }

    override fun render(state: PresentationChatViewState) {
        // override with specific implementation in child classes
    }

    @Inject
    lateinit var presenter: PresentationChatPresenter

    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null

    open fun clearNewChatMessageNotification() {
        //override in child classes
    }
}
