/*
 * Starts a camera capture that writes into a new file in the app's private files directory and
 * later opens that file as a customer file event. dispatchTakePictureIntent makes the file,
 * records its path in currentPhotoPath and launches the capture for result. onActivityResult reads
 * the same field, so both calls must go to the same instance, in that order. Results with another
 * request code or a non-OK result give null.
 */
package com.zennotor.vcc.android.helpers.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import strings.StringLookup

class PhotoTaker(private val context: Context) {

    companion object {
        /**
         * Both the launch and the result check use this code to recognise this capture.
         */
        const val REQUEST_IMAGE_CAPTURE = 3334
    }

    /**
     * Stays at this looked-up value until createImageFile runs.
     */
    private var currentPhotoPath = StringLookup.get(20273)

    private fun createImageFile(): File {
        @Suppress("SpellCheckingInspection")
        val timeStamp: String = SimpleDateFormat(StringLookup.get(20274)).format(Date())
        val imageFileName = StringLookup.get(20275) + timeStamp + "_"

        val filesDir = context.filesDir
        val image = File(
            filesDir,
            imageFileName + StringLookup.get(20276)
        )

        // Recording the path here lets onActivityResult find the file after the camera returns.
        currentPhotoPath = image.absolutePath
        return image
    }

    fun dispatchTakePictureIntent(activity: Activity) {

        Intent(StringLookup.get(20279)).also { takePictureIntent ->
            // Ensure that there's an activity to handle the intent
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Timber.e(ex, StringLookup.get(20280))
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // getUriForFile throws IllegalArgumentException if the file is not under a
                    // path the provider for this authority is set up to share.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context,
                        DeviceInfoHelper.getFileProviderAuthorities(),
                        it
                    )
                    takePictureIntent.putExtra(StringLookup.get(20281), photoURI)
                    activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            } ?: Toast.makeText(context, StringLookup.get(20282), Toast.LENGTH_SHORT).show()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int): CustomerFileEvent? {
        var customerFile: CustomerFileEvent? = null

        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the path recorded by the latest createImageFile call, or the initial
                    // value if none ran on this instance.
                    val file = Uri.fromFile(File(currentPhotoPath))
                    @Suppress("SpellCheckingInspection")
                    customerFile = CustomerFileEvent(
                        Uri.EMPTY,
                        context.contentResolver.openInputStream(file) as FileInputStream,
                        StringLookup.get(20284),
                        StringLookup.get(20285),
                        true
                    )
                }
            }
        }

        return customerFile
    }
}
