/*
 * Renders one chat bubble as a LinearLayout that can show message text, a link preview image and
 * the link URL in one of three arrangements. Dependencies are injected before the layout is
 * inflated, and the child views are bound lazily by id from that layout. setDisplayMode sends a
 * message to one display path. Each path sets the visibility of all three parts and replaces the
 * view's own layout params with ConstraintLayout ones: wrap width for text only, parent width when
 * a preview is shown. applyCustomization colours the same views through the style provider,
 * whatever the display mode.
 */
package com.zennotor.vcc.android.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.UiUtils
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoChatLinkPreviewView

@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : LinearLayout(context, attrs, defStyleAttrs) {
	// Picks which of the three display paths setDisplayMode runs.
	enum class DisplayMode {
		TEXT_ONLY, PREVIEW_ONLY, PREVIEW_WITH_TEXT
	}

	@Inject
	lateinit var previewCacheManager: PreviewCacheManager

	@Inject
	lateinit var textResourcesProvider: ITextResourcesProvider

	@Inject
	lateinit var styleProvider: IStyleProvider

	private val contentContainer: LinearLayout by bindView(R.id.content_container)
	val message: TextView by bindView(R.id.message)
	private val linkUrl: TextView by bindView(R.id.link_url)
	private val linkImagePreview: RoundedImageView by bindView(R.id.link_image_preview)

	private val cornerRadiusInDp = 8
	// Computed once at construction from the 8 dp constant, e.g. 16 px at a screen density of 2.
	private val radius: Float = UiUtils.dpToPx(context, cornerRadiusInDp)

	init {
		// In the layout editor injection is skipped, so the injected fields stay uninitialised
		// there, but the layout is still inflated.
		if (!isInEditMode) {
			InjectionContext.uiComponent.inject(this)
		}
		inflate(context, R.layout.demo_chat_link_view, this)
	}

	// The tag is cleared together with the bitmap, so a preview load still in flight fails the tag
	// check in setPreviewImage and cannot repaint the hidden image.
	private fun displayOnlyMesssage(message: ChatMessage) {
		showMessage(message.text)
		linkImagePreview.tag = null
		linkImagePreview.setImageBitmap(null)
		linkImagePreview.visibility = View.GONE
		linkUrl.visibility = View.GONE
		layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
	}

	// Rounds the image's top corners and hides the text, so the bubble shows only image and URL.
	private fun displayOnlyPreview(message: ChatMessage) {
		this.message.visibility = View.GONE

		showPreview(message)
		setLinkImagePreviewRoundedTopCorners(true)
		showUrl(message.linkUrl)

		layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
	}

	private fun displayPreviewWithMessage(message: ChatMessage) {
		showMessage(message.text)
		showPreview(message)
		// With text shown, all four image corners are left square.
		setLinkImagePreviewRoundedTopCorners(false)
		showUrl(message.linkUrl)

		layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
	}

	private fun showMessage(text: String) {
		message.visibility = View.VISIBLE
		message.text = text
		// Lets link spans inside the text respond to taps.
		message.movementMethod = LinkMovementMethod.getInstance()
	}

	private fun showPreview(message: ChatMessage) {
		linkImagePreview.visibility = View.VISIBLE
        // The listener captures this message, so each rebind replaces it with one for the new
        // message's URL.
        linkImagePreview.setOnClickListener {
			openUrl(context, message.linkUrl) }
		setPreviewImage(message.previewFileName)
	}

	private fun showUrl(linkUrl: String?) {
		this.linkUrl.visibility = View.VISIBLE
		// A null URL leaves this TextView empty but still visible.
		this.linkUrl.text = linkUrl
	}

	private fun setLinkImagePreviewRoundedTopCorners(rounded: Boolean) {
		if (rounded) {
			// Only the first two corner arguments get the radius; the else branch squares all
			// four.
			linkImagePreview.setCornerRadius(radius, radius, 0f, 0f)
		} else {
			linkImagePreview.setCornerRadius(0f, 0f, 0f, 0f)
		}
	}

	// The colour strings are passed to the style provider as they are. secondaryColor sets the URL
	// text colour and the link colour of both text views, while linksColor only sets the
	// container's stroke.
	fun applyCustomization(backgroundColor: String?, primaryTextColor: String?, secondaryColor: String?, linksColor: String?) {
		styleProvider.apply {
			setViewBackgroundColor(contentContainer, backgroundColor)
			setTextViewTextColor(message, primaryTextColor)
			setTextViewTextColor(linkUrl, secondaryColor)

			setViewBackgroundStroke(contentContainer, linksColor)

			setTextViewLinkTextColor(message, secondaryColor)
			setTextViewLinkTextColor(linkUrl, secondaryColor)
		}
	}

	// Every branch sets the visibility of the message, image and URL, so switching modes on a
	// reused view leaves nothing of the previous mode showing.
	fun setDisplayMode(displayMode: DisplayMode, message: ChatMessage) {
		when (displayMode) {
			DisplayMode.TEXT_ONLY -> displayOnlyMesssage(message)
			DisplayMode.PREVIEW_ONLY -> displayOnlyPreview(message)
			DisplayMode.PREVIEW_WITH_TEXT -> displayPreviewWithMessage(message)
			else -> { }
		}
	}

	@SuppressLint("CheckResult")
	private fun setPreviewImage(fileName: String) {
		// The preview is loaded on the io scheduler and applied on the main thread; a slow load
		// that lands after the view has been rebound to another message is dropped by the tag check.
		linkImagePreview.tag = fileName
		// fromCallable defers loadPreview until subscription, and subscribeOn moves that call onto
		// the io scheduler.
		val bitmapSingle = Single.fromCallable({ previewCacheManager.loadPreview(fileName) })
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
		bitmapSingle.subscribeWithDefaults {
			// The tag is compared by equality, so rebinding to the same file name still accepts
			// the result.
			if (linkImagePreview.tag == fileName) {
				linkImagePreview.setImageBitmap(it)
			}
		}
	}

	// A null url is ignored, and nothing happens if no activity handles the intent.
	private fun openUrl(context: Context, url: String?) {
		if (url == null) return
		// Uri.parse does not validate the string; a malformed URL reaches startActivity as it is.
		val uri = Uri.parse(url)
		try {
			context.startActivity(Intent(Intent.ACTION_VIEW, uri))
		} catch (e: ActivityNotFoundException) {
		}
	}
}
