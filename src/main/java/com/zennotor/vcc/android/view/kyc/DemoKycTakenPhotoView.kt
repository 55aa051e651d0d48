/*
 * A ConstraintLayout that shows a captured KYC photo with close, retake and accept buttons, each
 * click forwarded to the presenter. render decodes the image bytes on the computation scheduler
 * and sets the bitmap on the main thread. It also shows the progress wheel and hides all three
 * buttons while an upload is in progress. The pending decode subscription is kept in
 * handleImageDisposable, so a newer render or hiding the view cancels it before it can set a stale
 * bitmap.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.feature.kyc.KycTakenPhotoPresenter
import com.zennotor.vcc.android.feature.kyc.KycTakenPhotoView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.IStyleProvider

import zq.StringLookup

class DemoKycTakenPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KycTakenPhotoView {
    private val closeButton: ImageButton by bindView(R.id.demo_kyc_taken_photo_view_close_button)
    private val acceptButton: ImageButton by bindView(R.id.demo_kyc_taken_photo_view_check_button)
    private val retakeButton: ImageButton by bindView(R.id.demo_kyc_taken_photo_view_recurring_button)
    private val progressWheel: ProgressWheel by bindView(R.id.demo_kyc_taken_photo_view_progress_wheel)
    private val takenPhoto: ImageView by bindView(R.id.demo_kyc_taken_photo)

    override var presenter: KycTakenPhotoPresenter? = null

    @Inject
    lateinit var styleProvider: IStyleProvider

    private var handleImageDisposable: Disposable? = null

    /**
     * The order matters: injection must run before setupDynamicStyle reads the lateinit
     * styleProvider, and inflation must run before the bound child views are accessed.
     */
    init {
        Timber.d(StringLookup.get(29732))
        InjectionContext.uiComponent.inject(this)
        context.inflate(R.layout.demo_kyc_taken_photo_view, this, true)
        setupDynamicStyle()
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        Timber.d(StringLookup.get(29738))
        // While presenter is null, button clicks are silently ignored.
        acceptButton.setOnClickListener { presenter?.onPhotoTakenAccepted() }
        retakeButton.setOnClickListener { presenter?.onPhotoTakenRetake() }
        closeButton.setOnClickListener {
            presenter?.onPhotoTakenClose()
        }
    }

    /**
     * The non-null assertions on buttonBackground throw during construction if the customization
     * config has no button background.
     */
    private fun setupDynamicStyle() {
        styleProvider.apply {
            progressWheel.setBarColor(getColor(getFastCustomizationConfig().clientMainColor))

            setButtonGradientBackground(retakeButton, getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient)
            setImageViewColor(retakeButton, getFastCustomizationConfig().clientActiveDeviceFontColor)

            setButtonGradientBackground(acceptButton, getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient)
            setImageViewColor(acceptButton, getFastCustomizationConfig().clientIconLightColor)

            setImageViewColor(closeButton, getFastCustomizationConfig().clientIconDarkColor)
        }
    }

    /**
     * Only VISIBLE keeps the current photo; INVISIBLE and GONE both cancel decoding and drop the
     * bitmap before the change is applied.
     */
    override fun setVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> {
            }
            else -> {
                // Stop pending decoding and release the shown photo when the view is hidden
                handleImageDisposable?.dispose()
                handleImageDisposable = null
                takenPhoto.setImageBitmap(null)
            }
        }
        super.setVisibility(visibility)
    }

    override fun render(state: KycViewState.KycTakenPhotoState) {
        // Forcing the view visible here keeps setVisibility's hidden branch from clearing a photo
        // that is about to be shown.
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }

        // Cancelling the previous decode keeps a slow older image from replacing the newer one.
        handleImageDisposable?.dispose()
        // The wheel is shown on subscribe, then kept after the decode finishes or fails only while
        // uploading: with isUploading true it stays visible, with false it becomes GONE.
        val single = Single
            .just(state.takenImage)
            .map { imageAsBytes ->
                BitmapFactory.decodeByteArray(
                    imageAsBytes,
                    0,
                    imageAsBytes.size
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressWheel.visibility = View.VISIBLE }
            .doOnSuccess { progressWheel.visibility = if (state.isUploading) View.VISIBLE else View.GONE }
            .doOnError { progressWheel.visibility = if (state.isUploading) View.VISIBLE else View.GONE }

        // The decoded bitmap is applied in the success callback, which runs on the main thread
        // because of observeOn.
        handleImageDisposable = single.subscribeWithDefaults { takenPhoto.setImageBitmap(it) }

        // While uploading, close, retake and accept are all GONE, so the user cannot act until a
        // state with isUploading false arrives.
        closeButton.visibility = if (state.isUploading.not()) View.VISIBLE else View.GONE
        retakeButton.visibility = if (state.isUploading.not()) View.VISIBLE else View.GONE
        acceptButton.visibility = if (state.isUploading) View.GONE else View.VISIBLE
    }
}
