/*
 * Shows one file entry in the demo chat: its name, size and sent time, a state icon, a progress
 * bar, open and download icons, and a notice that the file is out of date. Building the view
 * injects the style and text providers, inflates demo_chat_file_view into this layout and fills in
 * the notice text, in that order. A caller then runs applyCustomization to choose the icon and
 * colours for DOWNLOAD or UPLOAD. It picks one display method to set which child views are shown
 * and uses the setters for the text.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.getDrawable
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.toVisibility
import com.zennotor.vcc.android.view.FileIconImageView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoChatFileView : ConstraintLayout {
    /**
     * Filled by the inject call in init, and read by every colouring method and by
     * displayAsOutdated.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Child views are found by id in the inflated layout, and they are first read in init after
     * inflate has added them.
     */
    private val outerContainer: ConstraintLayout by bindView(R.id.file_info_layout)

    private val innerContainer: ConstraintLayout by bindView(R.id.file_content_layout)

    private val fileName: TextView by bindView(R.id.file_name)

    private val fileSize: TextView by bindView(R.id.file_size)

    private val progress: ProgressBar by bindView(R.id.file_progress)

    private val fileTimestamp: TextView by bindView(R.id.file_sent_time)

    private val fileIcon: FileIconImageView by bindView(R.id.file_icon)

    private val outOfDateMessage: TextView by bindView(R.id.file_out_of_date_message)

    private val openIcon: ImageView by bindView(R.id.ic_open)

    private val downloadIcon: ImageView by bindView(R.id.ic_download)

    private val lineSeparator: View by bindView(R.id.horizontal_line_separator)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Injection has to come first, because the line after the inflate reads
        // textResourcesProvider.
        InjectionContext.uiComponent.inject(this)

        // This view is the parent, so the layout's views become its children and the id lookups
        // can find them.
        ViewGroup.inflate(context, R.layout.demo_chat_file_view, this)

        outOfDateMessage.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FilesOutOfDateMessage)
    }

    private fun colorFileIconBackground(color: String?) {
        val background = getDrawable(R.drawable.ic_file_template)

        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from ic_file_template. SRC_IN keeps the template's shape and swaps its colour.
        background.mutate().setColorFilter(styleProvider.getColor(color), PorterDuff.Mode.SRC_IN)

        fileIcon.background = background
    }

    /**
     * Every parameter is a colour key that styleProvider resolves. applyCustomization passes the
     * same additional-elements key as both outerBackgroundColor and separatorColor.
     */
    private fun colorFileItem(borderColor: String?, backgroundColor: String?, outerBackgroundColor: String?, outOfDateColor: String?, titleColor: String?, textColor: String?, separatorColor: String?, iconColor: String?) {
        with(styleProvider) {
            setViewBackgroundStroke(innerContainer, borderColor)

            setViewBackgroundColor(innerContainer, backgroundColor)

            setTextViewTextColor(fileName, titleColor)
            setTextViewTextColor(fileSize, textColor)
            setTextViewTextColor(fileTimestamp, textColor)

            setViewBackgroundColor(lineSeparator, separatorColor)

            setImageViewColor(openIcon, iconColor)
            setImageViewColor(downloadIcon, iconColor)

            colorFileIconBackground(iconColor)

            // The icon tint and the progress colour always use clientMainColor, whatever the type.
            // displayAsOutdated replaces this tint, so calling applyCustomization after it brings
            // back the main colour.
            fileIcon.setColorFilter(getColor(getFastCustomizationConfig().clientMainColor))

            setProgressBarProgressColor(progress, getFastCustomizationConfig().clientMainColor)

            setViewBackgroundColor(outerContainer, outerBackgroundColor)

            setTextViewTextColor(outOfDateMessage, outOfDateColor)
        }
    }

    private fun setFileType(type: LiveBankFile.Type) {
        // The when is an expression with no else, so each Type value needs a drawable here.
        fileIcon.setImageDrawable(ContextCompat.getDrawable(context, when (type) {
            LiveBankFile.Type.DOWNLOAD -> R.drawable.ic_demo_file_download_selector

            LiveBankFile.Type.UPLOAD -> R.drawable.ic_demo_file_upload_selector
        }))
    }

    fun applyCustomization(type: LiveBankFile.Type) {
        setFileType(type)

        // DOWNLOAD entries take the agent-side colour keys and UPLOAD entries take the
        // customer-side keys, while fileExpiredInfoColor is shared by both.
        with(styleProvider.getFastCustomizationConfig()) {
            when (type) {
                LiveBankFile.Type.DOWNLOAD -> colorFileItem(clientChatAgentMessageBorderColor,
                                                            clientChatAgentBackgroundColor,
                                                            clientAgentFileBoxAdditionalElementsColor,
                                                            fileExpiredInfoColor,
                                                            clientAgentFileTitleColor,
                                                            clientAgentFileTextColor,
                                                            clientAgentFileBoxAdditionalElementsColor,
                                                            clientAgentIconColor)

                LiveBankFile.Type.UPLOAD -> colorFileItem(clientChatCustomerMessageBorderColor,
                                                          clientChatCustomerBackgroundColor,
                                                          clientFileBoxAdditionalElementsColor,
                                                          fileExpiredInfoColor,
                                                          clientFileTitle,
                                                          clientFileText,
                                                          clientFileBoxAdditionalElementsColor,
                                                          clientIconColor)
                else -> Unit
            }
        }
    }

    /**
     * A completed file shows the timestamp, open icon and separator, and hides the progress bar,
     * notice and download icon.
     */
    fun displayAsFinished() {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.FINISHED)

        progress.visibility = View.GONE

        outOfDateMessage.visibility = View.GONE

        fileTimestamp.visibility = View.VISIBLE

        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.VISIBLE

        lineSeparator.visibility = View.VISIBLE
    }

    /**
     * This is the same as displayAsFinished, except the sent time is hidden and the download icon
     * replaces the open icon.
     */
    fun displayAsHistorical() {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.FINISHED)

        progress.visibility = View.GONE

        outOfDateMessage.visibility = View.GONE

        fileTimestamp.visibility = View.GONE

        downloadIcon.visibility = View.VISIBLE
        openIcon.visibility = View.GONE

        lineSeparator.visibility = View.VISIBLE
    }

    /**
     * The progress bar is the only optional view shown, and it is reset to 0 so a value from an
     * earlier transfer does not remain.
     */
    fun displayAsInQueue() {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.IN_QUEUE)

        fileTimestamp.visibility = View.GONE

        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE

        lineSeparator.visibility = View.GONE

        progress.visibility = View.VISIBLE
        progress.progress = 0

        outOfDateMessage.visibility = View.GONE
    }

    fun displayAsOutdated() {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.OUTDATED)

        // Tints the icon with the call button's border colour, overriding colorFileItem's tint.
        // The !! throws if the config has no buttonBackground.
        with(fileIcon) {
            setColorFilter(with(styleProvider) {
                getColor(getFastCustomizationConfig().buttonBackground!!.clientCallButtonBackgroundGradient.clientButtonBorder)
            })
        }

        progress.visibility = View.GONE

        // The notice and the timestamp are the only optional views left visible.
        outOfDateMessage.visibility = View.VISIBLE

        fileTimestamp.visibility = View.VISIBLE

        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE

        lineSeparator.visibility = View.GONE
    }

    fun displayAsTransfer(transfer: LiveBankFile.Transfer) {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.TRANSFER)

        progress.visibility = View.VISIBLE
        // toInt drops any fraction of a floating value, so 42.9 becomes 42.
        progress.progress = transfer.progress.toInt()

        outOfDateMessage.visibility = View.GONE

        fileTimestamp.visibility = View.GONE

        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE

        lineSeparator.visibility = View.GONE
    }

    /**
     * Each of these changes one view and keeps the rest of the state from the last display call.
     */
    fun hideOutdatedMessage() {
        outOfDateMessage.visibility = View.GONE
    }

    fun hideProgressBar() {
        progress.visibility = View.GONE
    }

    /**
     * Null leaves the field empty.
     */
    fun setFileName(name: String?) {
        fileName.text = name
    }

    fun setFileSize(size: String?) {
        fileSize.text = size
    }

    fun setFileTimeStamp(timeStamp: String?) {
        fileTimestamp.text = timeStamp
    }

    /**
     * This sets only the timestamp, so a display method called afterwards overrides it.
     */
    fun setTimestampVisible(value: Boolean) {
        fileTimestamp.visibility = value.toVisibility()
    }
}
