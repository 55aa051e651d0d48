/*
 * Opens a LiveBankFile in the way its type needs: openFile picks, by subtype and extension, an
 * in-app image preview dialog, PdfHelper, or an app picker. The picker exposes the file through a
 * FileProvider content URI with read grants and offers every activity that can view it as labeled
 * intents on a chooser. It falls back to a plain view intent when the chooser has no target.
 * readableFileSize formats byte counts in 1024-based units.
 */
package com.zennotor.vcc.android.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SupportedFile
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import zq.StringLookup

object FileHelper {

    /**
     * Two intents share one URI and MIME type. viewIntentType is implicit, while schemaIntent
     * holds one explicit LabeledIntent per activity that answers it, each with read and write
     * grants and FLAG_ACTIVITY_NEW_TASK.
     */
    private fun showAppPicker(
        file: LiveBankFile,
        context: Context,
        textResourcesProvider: ITextResourcesProvider
    ) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the path lies outside
        // the provider's configured roots, and nothing here catches it.
        val uri = FileProvider.getUriForFile(
            /* context = */
            context,
            /* authority = */
            DeviceInfoHelper.getFileProviderAuthorities(),
            /* file = */
            File(file.path)
        )

        val extension = file.extension
        // getMimeTypeFromExtension returns null for unknown extensions, so the looked-up fallback
        // type is used instead.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            extension.replace(oldValue = StringLookup.get(12357), newValue = StringLookup.get(12358))
        ) ?: StringLookup.get(12359)

        val viewAction = StringLookup.get(12360)
        val viewIntentType = Intent().apply {
            action = viewAction
            setDataAndType(uri, type)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val packageManager = context.packageManager
        val schemaIntent =
            packageManager.queryIntentActivities(viewIntentType, 0)
                .mapNotNull { resInfo ->
                    val packageName = resInfo.activityInfo.packageName
                    val intent = Intent(viewAction).apply {
                        component = ComponentName(packageName, resInfo.activityInfo.name)
                        setDataAndType(uri, type)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    LabeledIntent(
                        intent,
                        packageName,
                        resInfo.loadLabel(packageManager),
                        resInfo.icon
                    )
                }
                .toTypedArray()

        val googleIntent = Intent(StringLookup.get(12363)).apply {
            data = uri.normalizeScheme()
            // Assigning flags replaces any existing flags with the read grant alone.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val noGoogleInstalled =
            packageManager.queryIntentActivities(googleIntent, 0).size == 0
        // When nothing answers googleIntent, the plain view intent is started; if no app handles
        // that either, startActivity throws ActivityNotFoundException.
        if (noGoogleInstalled) {
            context.startActivity(viewIntentType)
        } else {
            Intent.createChooser(
                googleIntent,
                textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferSaveCaption)
            ).apply {

                putExtra(
                    StringLookup.get(12364),
                    schemaIntent
                )

            }.also {

                // A null resolveActivity means no activity matches the chooser intent, so the
                // plain view intent is tried instead.
                if (it.resolveActivity(context.packageManager) != null) {
                    context.startActivity(it)
                } else {
                    context.startActivity(viewIntentType)
                }
            }
        }
    }

    private fun showImagePreview(
        file: LiveBankFile,
        context: Context
    ) {
        // context must be a FragmentActivity; any other Context fails here with
        // ClassCastException.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        val imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(
            fileId = file.fileId, isCached = false
        )

        imagePreviewDialogFragment.show(supportFragmentManager, StringLookup.get(12367))
    }

    /**
     * For Finished files, JPG or JPEG opens the preview dialog when isExpandedPreview is set and
     * the app picker otherwise. PDF goes to pdfHelper, and anything else goes to the app picker.
     * Transfer files reach only the preview dialog, for JPG or JPEG with isExpandedPreview; other
     * subtypes do nothing.
     */
    fun openFile(
        file: LiveBankFile,
        pdfHelper: PdfHelper,
        context: Context,
        textResourcesProvider: ITextResourcesProvider,
        isExpandedPreview: Boolean = false,
    ) {
        when(file) {
            is LiveBankFile.Finished -> {
                when (SupportedFile.of(file.extension)) {
                    SupportedFile.JPG,
                    SupportedFile.JPEG -> {
                        if (isExpandedPreview) {
                            showImagePreview(file, context)
                        } else {
                            showAppPicker(file, context, textResourcesProvider)
                        }
                    }

                    SupportedFile.PDF -> {
                        pdfHelper.openPdfFile(context, file.path)
                    }

                    else -> {
                        showAppPicker(file, context, textResourcesProvider)
                    }
                }
            }

            is LiveBankFile.Transfer -> {
                when (SupportedFile.of(file.extension)) {
                    SupportedFile.JPG,
                    SupportedFile.JPEG -> {
                        if (isExpandedPreview) {
                            showImagePreview(file, context)
                        }
                    }

                    else -> { /* do nothing */ }
                }
            }
            else -> {}
        }
    }

    /**
     * Widens the Int to Long and formats it the same way.
     */
    fun readableFileSize(
        size: Int,
        decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
    ) = readableFileSize(size.toLong(), decimalFormatSymbols)

    /**
     * Zero or negative sizes return a looked-up text. Otherwise digitGroups is the truncated log
     * base 1024 of the size and picks the unit: 1536 gives 1.058, so 1, and 1.5 is formatted with
     * the looked-up pattern, then a space and units[1]. Sizes from about 1024^5 up index past the
     * five units, and the catch returns its looked-up text.
     */
    fun readableFileSize(
        size: Long,
        decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
    ): String {
        return try {
            if (size <= 0) return StringLookup.get(12372)
            val units = arrayOf(StringLookup.get(12373), StringLookup.get(12374), StringLookup.get(12375), StringLookup.get(12376), StringLookup.get(12377))

            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            DecimalFormat(StringLookup.get(12378), decimalFormatSymbols).format(
                size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        } catch (ex: Exception) {
            StringLookup.get(12379)
        }

    }

}

@JvmField
val DECIMAL_FORMAT_PATTERN: String? = null
