/*
 * Shows a captured photo for confirmation and reports the user's choice (accept, retake, cancel
 * upload, close) to its delegate. render stores the image bytes, decodes them off the main thread
 * and displays the bitmap. Detaching releases the bitmap, and attaching decodes it again from the
 * stored bytes. Styling and button listeners are set up on each attach, and only outside the
 * layout editor, because both need the injected style provider.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoView
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.configuration.IStyleProvider
import zq.StringLookup

class DemoOLPTakenPhotoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OLPTakenPhotoView {

    /**
     * Injected in init only outside edit mode. setDynamicStyle reads it only under the same
     * condition, so the lateinit is set before use.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Decoded form of photoBytes. It is null while detached, or before render has decoded it.
     */
    private var takenImageBitmap: Bitmap? = null

    /**
     * Raw image bytes from the last render, kept so the bitmap can be rebuilt after a detach.
     */
    private var photoBytes: ByteArray? = null

    private val progressWheel by bindView<ProgressWheel>(R.id.demo_onlinelegitimation_taken_photo_view_progress_wheel)

    private val closeButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_taken_photo_view_close_button)

    private val acceptButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_taken_photo_view_check_button)

    private val retakeButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_taken_photo_view_recurring_button)

    private val cancelUploadButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_taken_photo_view_cancel_upload_button)

    private val takenPhoto: ImageView by bindView(R.id.demo_onlinelegitimation_taken_photo)

    override var delegate: OLPTakenPhotoDelegate? = null

    init {
        if (isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }
    }

    override fun onAttachedToWindow() {
        Timber.d(StringLookup.get(24576))
        super.onAttachedToWindow()
        // Decodes only when bytes exist and no bitmap is held, e.g. after onDetachedFromWindow
        // recycled it. Before the first render, nothing happens here.
        photoBytes?.takeIf { takenImageBitmap == null }?.let { bytes ->
            takenImageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            takenPhoto.setImageBitmap(takenImageBitmap)
        }
        if (isNotInEditMode) {
            setDynamicStyle()
            setupButtonListeners()
        }
    }


    override fun onDetachedFromWindow() {
        Timber.d(StringLookup.get(24577))
        super.onDetachedFromWindow()
        // The bitmap is released here and decoded again from the stored bytes on the next attach.
        takenPhoto.setImageBitmap(null)
        takenImageBitmap?.recycle()
        takenImageBitmap = null
    }


    /**
     * Only notifies the delegate; this view changes nothing itself.
     */
    internal fun onRetakePhotoButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(24571))
        delegate?.onPhotoTakenRetake()
    }

    internal fun onAcceptButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(24567))
        // Switches to the uploading look: retake and accept are hidden, and cancel-upload and the
        // progress wheel are shown.
        retakeButton.visibility = View.INVISIBLE
        acceptButton.visibility = View.INVISIBLE
        cancelUploadButton.visibility = View.VISIBLE
        // The held bitmap is re-encoded by BitmapHelper before it is sent. With no bitmap the
        // delegate is not called, but the buttons still switch.
        takenImageBitmap?.also { delegate?.onPhotoTakenAccepted(BitmapHelper.convertToByteArray(it)) }
        progressWheel.visibility = View.VISIBLE
    }


    override fun render(state: OLPViewState.OLPTakenPhotoConfirmationViewState) {
      // Stores the bytes in photoBytes at once. It then decodes on the computation scheduler and
      // sets the ImageView on the main thread, since views may only be touched there.
      Observable.just(state.takenImage.also { photoBytes = it })
        .map { imageBytes ->
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size).also {
                takenImageBitmap = it
            }
        }
        .doOnNext { takenImageBitmap = it }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWithDefaults {
          // Shows whatever takenImageBitmap holds when the result reaches the main thread.
          takenPhoto.setImageBitmap(takenImageBitmap)
        }
    }

    /**
     * Only notifies the delegate; the buttons keep their uploading look here.
     */
    internal fun onCancelUploadButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(24569))
        delegate?.onPhotoTakenCancelUploadPhoto()
    }

    internal fun onCloseButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(24570))
        delegate?.onPhotoTakenClose()
    }

    /**
     * Colours the progress wheel and the four buttons from the fast customization config. Retake
     * and cancel-upload share the active gradient and font colour, and accept uses the positive
     * gradient with the light icon colour. Close gets only the dark icon colour. Throws if the
     * config has no buttonBackground.
     */
    private fun setDynamicStyle() {
        val styleProvider = styleProvider
        progressWheel.barColor = styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientMainColor)

        styleProvider.getFastCustomizationConfig().buttonBackground!!.also {
            styleProvider.setButtonGradientBackground(retakeButton, it.clientActiveButtonBackgroundGradient)
            styleProvider.setImageViewColor(retakeButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor)
        }

        styleProvider.getFastCustomizationConfig().buttonBackground!!.also {
            styleProvider.setButtonGradientBackground(cancelUploadButton, it.clientActiveButtonBackgroundGradient)
            styleProvider.setImageViewColor(cancelUploadButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor)
        }

        styleProvider.getFastCustomizationConfig().buttonBackground!!.also {
            styleProvider.setButtonGradientBackground(acceptButton, it.clientPositiveButtonBackgroundGradient)
            styleProvider.setImageViewColor(acceptButton, styleProvider.getFastCustomizationConfig().clientIconLightColor)
        }

        styleProvider.setImageViewColor(closeButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
    }

    private fun setupButtonListeners() {
        // Runs on every attach. Each handler passes the clicked button to the matching internal
        // method.
        Timber.d(StringLookup.get(24574))
        closeButton.onClick {
            onCloseButtonClicked(it)
        }
        acceptButton.onClick {
            onAcceptButtonClicked(it)
        }
        retakeButton.onClick {
            onRetakePhotoButtonClicked(it)
        }
        cancelUploadButton.onClick {
            onCancelUploadButtonClicked(it)
        }
    }
}
