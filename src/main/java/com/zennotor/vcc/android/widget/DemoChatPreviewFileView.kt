/*
 * Shows a file's preview image with a progress bar for its transfer state. setFilePreview starts
 * an async load through the preview cache manager and keeps a cancel function for it. On detach
 * that function stops an unfinished load and records its file name, and on reattach the load is
 * started again. Each new setFilePreview cancels the earlier load first, so at most one
 * subscription is live.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

class DemoChatPreviewFileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    val progress: ProgressBar by bindView(R.id.file_progress)
    private val filePreviewImageView: RoundedImageView by bindView(R.id.file_preview)

    /** Cancels the running preview load and returns its file name if it had not finished. */
    private var cancelPreview: (() -> String?)? = null
    /**
     * Set only on detach when a load was cut short, and cleared by every new setFilePreview.
     */
    private var interruptedFileName: String? = null

    init {
        if (!isInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }
        inflate(context, R.layout.demo_chat_preview_file_view, this)
    }

    /**
     * Shows a progress bar that represents the upload/download progress of a file.
     */
    fun displayAsTransfer(transfer: LiveBankFile.Transfer) {
        progress.visibility = View.VISIBLE
        // toInt drops any fraction, e.g. 42.9 becomes 42.
        progress.progress = transfer.progress.toInt()
    }

    /**
     * Sets up a progress bar in 0% progressed state and shows it.
     */
    fun displayInQueue()  {
        progress.progress = 0
        progress.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progress.visibility = View.GONE
    }

    /**
     * Shows a preview of the file [fileName] with background thread and caching.
     */
    fun setFilePreview(fileName: String?): Unit? = fileName?.let {
            // The earlier load is disposed so its bitmap cannot overwrite this one; the name it
            // returns is discarded.
            cancelPreview?.invoke()
            interruptedFileName = null
            val subscription = previewCacheManager.loadPreviewAsync(fileName)
				.subscribe({ filePreviewImageView.setImageBitmap(it) },
						{ e -> Timber.e(e) })
            // takeIf runs before also disposes, so the name is returned only while the load is
            // still running; a finished or failed load gives null.
            cancelPreview = { fileName.takeIf { !subscription.isDisposed }.also { subscription.dispose() } }
            filePreviewImageView.visibility = View.VISIBLE
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarting through setFilePreview clears interruptedFileName again.
        interruptedFileName?.let { setFilePreview(it) }
    }

    override fun onDetachedFromWindow() {
        // The elvis keeps an earlier name when no load is running, e.g. a second detach without
        // reattaching still remembers "a".
        interruptedFileName = cancelPreview?.invoke() ?: interruptedFileName
        // Dropped so a later detach cannot dispose the same subscription or report its name again.
        cancelPreview = null
        super.onDetachedFromWindow()
    }
}
