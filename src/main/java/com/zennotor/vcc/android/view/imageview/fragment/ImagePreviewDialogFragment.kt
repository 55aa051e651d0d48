/*
 * Shows a full-screen, dimmed dialog that previews the image of one file, whose id and cache flag
 * travel in the fragment arguments. After injection in onCreate, onActivityCreated either shows a
 * bitmap from PreviewCacheManager or looks the file up in FilesManager. A finished file is loaded
 * from its path, and a file still in transfer shows the progress wheel. The fragment registers as
 * a transfer listener, so each files update repeats the lookup, and it unregisters on dismiss. The
 * wheel is hidden once the image view reports it is ready.
 */
package com.zennotor.vcc.android.view.imageview.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import androidx.core.os.bundleOf
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.view.imageview.ImageSource
import com.zennotor.vcc.android.view.imageview.SubsamplingScaleImageView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider

import strings.StringLookup

class ImagePreviewDialogFragment : DialogFragment(), FilesManager.FileTransferListener {
    private val preview: SubsamplingScaleImageView by bindView(R.id.image_preview)
    private val backArrow: View by bindView(R.id.button_back)
    private val progress: ProgressWheel by bindView(R.id.progress)
    private val tvFileName: TextView by bindView(R.id.file_name)

    companion object {
        @JvmStatic
        fun newInstance(fileId: String, isCached: Boolean) =
            ImagePreviewDialogFragment().apply {
                // Arguments are kept across fragment recreation, so the id and flag are read back
                // through the getters below instead of being held in fields.
                arguments = bundleOf(StringLookup.lookup(1688) to fileId, StringLookup.lookup(1689) to isCached)
            }
    }

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Re-read on each access; falls back to lookup(9181) when there are no arguments or the string
     * is absent.
     */
    private val fileId get() = arguments?.getString(StringLookup.lookup(9180)) ?: StringLookup.lookup(9181)
    /**
     * getBoolean yields false for a missing key, and null arguments also give false.
     */
    private val isCached get() = arguments?.getBoolean(StringLookup.lookup(9182)) ?: false

    /**
     * Linear search over getFiles(); an unknown id sets the name to null and changes nothing else.
     * States other than Finished and Transfer leave the image and wheel as they are.
     */
    private fun getFileInfo() {
        val fileInfo = filesManager.getFiles().find { it.fileId == fileId }
        tvFileName.text = fileInfo?.fileName

        if (fileInfo is LiveBankFile.Finished) {
            preview.image = ImageSource.uri(fileInfo.path)
        } else if (fileInfo is LiveBankFile.Transfer) {
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * If loadPreview returns null or ImageSource.bitmap gives null, the image is left untouched;
     * the file name is not set on this path until a files update arrives.
     */
    private fun tryToSetImageFromCash() {
        previewCacheManager.loadPreview(fileId)?.let {
            val bitmap = ImageSource.bitmap(it)
            if (bitmap != null) {
                preview.image = bitmap
            }
        }
    }

    /**
     * Per-file progress is ignored; only whole-list updates refresh the view.
     */
    override fun notifyFileProgress(fileId: String) {}

    /**
     * A transfer that finishes here swaps in the image from its path, even when a cached bitmap
     * was shown first.
     */
    override fun notifyFilesUpdated() {
        getFileInfo()
    }

    /**
     * Views exist by now because onCreateView has run; the first load happens before the listener
     * is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        backArrow.setOnClickListener { dismiss() }
        if (isCached) {
            tryToSetImageFromCash()
        } else {
            getFileInfo()
        }
        filesManager.attachFilesTransferListener(this)
        preview.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener(){
            override fun onReady() {
                progress.visibility = View.GONE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onActivityCreated, which reads the lateinit managers.
        InjectionContext.uiComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A window feature must be requested before the dialog's content is set, so this is
            // done on the new dialog before it is returned.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.image_preview_dialog_fragment, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with the attach in onActivityCreated, so the manager stops calling into a
        // dismissed fragment.
        filesManager.detachFilesTransferListener(this)
        preview.onImageEventListener = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only by onStart, so the full-screen size is set here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK).apply {
            // 210 of 255 gives black at about 82 % opacity.
            alpha = 210
        })
    }
}
