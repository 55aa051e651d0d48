/*
 * An abstract ConstraintLayout base for KYC views that holds an injected presenter. It turns every
 * visibility change into a call to one of two hooks that subclasses implement.
 */
package com.zennotor.vcc.android.activities.kyc

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.kyc.KycPresenter
import com.zennotor.vcc.android.feature.kyc.KycView

import strings.StringLookup

abstract class BaseKycView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KycView {

    @Inject
    lateinit var presenter: KycPresenter

    /**
     * The hooks run after super, so the new state is already applied. They run on every call, even
     * if the value did not change. Any value other than VISIBLE, such as INVISIBLE or GONE, goes
     * to onViewHidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.get(26811) + visibility)

        if (visibility == VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    abstract fun onViewVisible()
    abstract fun onViewHidden()
}
