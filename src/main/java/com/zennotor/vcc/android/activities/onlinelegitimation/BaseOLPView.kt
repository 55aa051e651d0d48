/*
 * A ConstraintLayout base for online-legitimation views that turns visibility changes into the
 * hooks onViewVisible and onViewHidden. Subclasses implement both hooks and have the OLPPresenter
 * injected as a field.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPView
import strings.StringLookup.lookupString

abstract class BaseOLPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), OLPView {

    @Inject
    lateinit var presenter: OLPPresenter

    override fun setVisibility(visibility: Int) {
        // The super call runs first, so the hooks see the new visibility. The hooks run on every
        // call, even when the value does not change, and both INVISIBLE and GONE lead to
        // onViewHidden.
        super.setVisibility(visibility)

        Timber.d(lookupString(27630) + visibility)

        if (visibility == View.VISIBLE)
        {
            onViewVisible()
        }
        else
        {
            onViewHidden()
        }
    }

    abstract fun onViewVisible()

    abstract fun onViewHidden()
}
