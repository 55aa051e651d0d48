/*
 * Shows one of two overlays over the camera preview: a document frame or a face-detection mask.
 * Each show call clears the container and inflates a fresh layout into it. The face overlay keeps
 * a reference to its mask image, and setFaceOverlayStatus swaps that image among three tinted
 * drawables. Those drawables are built lazily from the injected style provider, so they can be
 * used only outside the layout editor, after injection has run.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask
import com.zennotor.vcc.shared.configuration.IStyleProvider

import strings.StringLookup

/**
 * DemoOLPCameraOverlayView is responsible for displaying overlay on OLP camera preview screen.
 * It displays either document or face overlay view.
 */
class DemoOLPCameraOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the lazy
     * delegates and faceDetectionMask below are not yet set up here. This block must not read
     * them.
     */
    init {
        // The layout editor cannot inject dependencies, so it gets a document overlay preview
        // instead, and styleProvider stays uninitialized.
        if (isInEditMode)
            showDocumentOverlay()
        else
            InjectionContext.uiComponent.inject(this)
    }

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * The config is read once, on first use, and reused by all three face drawables.
     */
    private val fastCustomizationConfig by lazy { styleProvider.getFastCustomizationConfig() }

    /**
     * Only showFaceOverlay sets this, and clear does not reset it. Before the first face overlay,
     * status updates do nothing.
     */
    private var faceDetectionMask: ImageView? = null

    /**
     * mutate() gives this drawable its own state, so tinting it does not recolor other drawables
     * loaded from the same resource. SRC_IN replaces the drawable's colors with the tint while
     * keeping its shape's alpha. If VectorDrawableCompat.create returns null, the plain resource
     * is used untinted.
     */
    private fun createMaskDrawable(@DrawableRes maskId: Int, @ColorInt color: Int): Drawable? {
        return VectorDrawableCompat.create(resources, maskId, null)?.mutate()?.apply {
            DrawableCompat.setTint(this, color)
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
        } ?: ContextCompat.getDrawable(context, maskId)
    }

    /**
     * Each drawable is built and tinted once, then reused on every status change. The !! throws if
     * the config has no buttonBackground.
     */
    private val negativeDrawable: Drawable? by lazy { createMaskDrawable(R.drawable.demo_olp_face_negative, styleProvider.getColor(fastCustomizationConfig.buttonBackground!!.clientCallButtonBackgroundGradient.clientButtonBorder)) }
    private val neutralDrawable: Drawable? by lazy { createMaskDrawable(R.drawable.demo_olp_face_neutral, styleProvider.getColor(fastCustomizationConfig.clientFaceBorderDeafultColor)) }
    private val positiveDrawable: Drawable? by lazy { createMaskDrawable(R.drawable.demo_olp_face_positivie, styleProvider.getColor(fastCustomizationConfig.buttonBackground!!.clientPositiveButtonBackgroundGradient.clientButtonBorder)) }

    /**
     * Clears the overlay view.
     */
    fun clear() {
        Timber.d(StringLookup.get(13331))

        // Removes whichever overlay layout is currently inflated, so only one overlay is shown at
        // a time.
        removeAllViews()
    }

    /**
     * Change view that presents feedback to the client about his face detection status.
     */
    fun setFaceOverlayStatus(status: FaceDetectedStatus) {
        // The when covers every status, so each update picks exactly one of the cached drawables.
        val drawable = when (status) {
            FaceDetectedStatus.Negative -> negativeDrawable
            FaceDetectedStatus.Positive -> positiveDrawable
            FaceDetectedStatus.Neutral -> neutralDrawable
        }
        // This is a no-op while no face overlay has been inflated.
        faceDetectionMask?.setImageDrawable(drawable)
    }

    /**
     * Shows branded document overlay. Call [showFaceOverlay] to display face detection overlay.
     */
    fun showDocumentOverlay() {
        Timber.d(StringLookup.get(13335))

        // Clears first, so the document layout replaces any face overlay rather than stacking on
        // top of it.
        clear()

        context.inflate(R.layout.demo_onlinelegitimation_camera_overlay_document_view, this, true)
        // The layout editor has no styleProvider, so the preview keeps the mask's default colors.
        if (!isInEditMode) findViewById<DocumentCameraPreviewMask>(R.id.demo_olp_document_camera_preview)!!.apply {
            // Reads the config fresh instead of using the lazy copy. The stroke and the corner
            // lines share the positive button's border color.
            val color = styleProvider.getColor(styleProvider.getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient.clientButtonBorder)
            setStrokeColor(color)
            setLinesColor(color)
        }
    }

    /**
     * Shows face detection overlay for selfie capturing. Call [showDocumentOverlay] to display document overlay.
     */
    fun showFaceOverlay() {
        Timber.d(StringLookup.get(13337))

        clear()

        context.inflate(R.layout.demo_onlinelegitimation_camera_face_detection_view, this, true)
        // This is looked up after inflation, because the view exists only once the face layout has
        // been added.
        faceDetectionMask = findViewById(R.id.face_detection_mask)

    }

}
