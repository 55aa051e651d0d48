/*
 * Shows an image rich-content card in a chat, with an optional link line below the image.
 * loadImageRichContent picks the mode, Glide loads the image into the rounded preview, and the
 * loaded drawable is kept in imageDrawable. Tapping the card opens the link when the link line is
 * visible. Otherwise the kept drawable goes through bitmap and byte conversion,
 * previewCacheManager saves it, and the returned path opens in a preview dialog fragment.
 */
package com.zennotor.vcc.android.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.gartenix.bumptech.glide.Glide
import com.gartenix.bumptech.glide.load.engine.DiskCacheStrategy
import com.gartenix.bumptech.glide.request.RequestOptions
import com.gartenix.bumptech.glide.request.target.CustomTarget
import com.gartenix.bumptech.glide.request.transition.Transition
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedDrawable
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment
import com.zennotor.vcc.shared.configuration.IStyleProvider

import strings.StringLookup

class DemoImageRichContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Both lateinit fields are filled only outside edit mode, so code that runs in the layout
     * editor must not touch them.
     */
    @Inject
    lateinit var previewCacheManager: PreviewCacheManager
    @Inject
    lateinit var styleProvider: IStyleProvider

    private val contentContainer: LinearLayout by bindView(R.id.content_container)
    private val imagePreview: RoundedImageView by bindView(R.id.image_preview)
    private val linkUrl: TextView by bindView(R.id.link_url)

    /**
     * Latest image delivered by Glide; null before the first load and after Glide clears the
     * target, in which case a tap on the card in image mode does nothing.
     */
    private var imageDrawable: Drawable? = null

    init {
        // Skipped in the layout editor, where injection is not available; so is applyCustomization
        // below, which reads styleProvider.
        if (!isInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }

        // The bound views come from this layout, so it is inflated before any of them is used.
        inflate(context, R.layout.demo_chat_image_rich_content_view, this)

        contentContainer.setOnClickListener { richContentAction() }

        if (!isInEditMode) {
            applyCustomization()
        }
    }

    private fun applyCustomization() {
        styleProvider.setViewBackgroundColor(contentContainer, styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor)
        styleProvider.setViewBackgroundStroke(contentContainer, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(linkUrl, styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    private fun loadOnlyPreview(content: ImageRichContent) {
        // A CustomTarget is used rather than loading into the view directly, so the delivered
        // drawable can also be kept for openImage. Glide shows the placeholder while loading and
        // the error drawable on failure.
        Glide.with(context)
                .load(content.imageUrl)
                .placeholder(R.drawable.drawable_demo_chat_consultant_cell_background)
                .apply(RequestOptions()
                        .centerCrop()
                        .error(R.drawable.ic_file_error))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imagePreview.setImageDrawable(resource)
                        imageDrawable = resource
                    }

                    // Drops the released image from the view and from imageDrawable.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imagePreview.setImageDrawable(placeholder)
                        imageDrawable = null
                    }
                })
    }

    private fun loadPreviewWithButton(content: ImageRichContent) {
        // Visibility of the link line is what richContentAction checks to choose between opening
        // the link and opening the image.
        linkUrl.visibility = View.VISIBLE
        linkUrl.text = content.navigationUrl
        loadOnlyPreview(content)
    }

    private fun openImage() {
        // Each step may yield null; any null step leaves imagePath null and no preview is shown.
        var imagePath: String? = null
        imageDrawable?.run {
            val bitmap = RoundedDrawable.drawableToBitmap(this)
            bitmap?.run {
                val previewBytes = BitmapHelper.convertToByteArray(this)
                previewBytes?.run {
                    imagePath = previewCacheManager.savePreview(this)
                }
            }
        }
        imagePath?.run {
            showImagePreview(this)
        }
    }

    private fun openLink() {
        try {
            // When no activity can handle the intent, the exception is caught and the tap has no
            // effect.
            context.startActivity(Intent(StringLookup.lookup(34698), Uri.parse(linkUrl.text as String)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun richContentAction() {
        if (linkUrl.visibility == View.VISIBLE) openLink()
        else openImage()
    }

    private fun showImagePreview(path: String) {
        // The hosting context must be a FragmentActivity, or this cast throws ClassCastException.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val imageDialog = ImagePreviewDialogFragment.newInstance(path, true)
        imageDialog.show(fragmentManager, StringLookup.lookup(34701))
    }

    fun loadImageRichContent(mode: DisplayMode, content: ImageRichContent) {
        when (mode) {
            DisplayMode.PREVIEW_ONLY -> {
                // Hidden explicitly, so a view loaded earlier in button mode goes back to opening
                // the image on tap.
                linkUrl.visibility = View.GONE
                loadOnlyPreview(content)
            }
            DisplayMode.PREVIEW_WITH_BUTTON -> loadPreviewWithButton(content)
        }
    }

    enum class DisplayMode {
        PREVIEW_ONLY,
        PREVIEW_WITH_BUTTON
    }
}
