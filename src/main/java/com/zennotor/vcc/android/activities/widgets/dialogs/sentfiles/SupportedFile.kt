/*
 * Maps a file extension to an enum entry holding the drawable resource id of its icon. The
 * extension is normalised and looked up by constant name, and any name with no matching constant
 * falls back to UNKNOWN with the blank icon.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.R
import zq.StringLookup

/**
 * Enum of supported files.
 *
 * @see [SupportedFile.of] for the safe creation
 */
internal enum class SupportedFile(val fileIconRes: Int) {
    UNKNOWN(R.drawable.blank),
    AAC(R.drawable.aac),
    AIFF(R.drawable.aiff),
    AVI(R.drawable.avi),
    BMP(R.drawable.bmp),
    DOC(R.drawable.doc),
    DOCX(R.drawable.doc),
    DOTX(R.drawable.dotx),
    DWG(R.drawable.dwg),
    GIF(R.drawable.gif),
    HTML(R.drawable.html),
    JPG(R.drawable.jpg),
    JPEG(R.drawable.jpeg),
    MP3(R.drawable.mp3),
    MP4(R.drawable.mp4),
    MPG(R.drawable.mpg),
    ODF(R.drawable.odf),
    ODT(R.drawable.odt),
    ODS(R.drawable.ods),
    OTP(R.drawable.otp),
    OTT(R.drawable.ott),
    PDF(R.drawable.pdf),
    PNG(R.drawable.png),
    RAR(R.drawable.rar),
    RTF(R.drawable.rtf),
    TGA(R.drawable.tga),
    TGZ(R.drawable.tgz),
    TIFF(R.drawable.tiff),
    TXT(R.drawable.txt),
    WAV(R.drawable.wav),
    XLS(R.drawable.xls),
    XLSX(R.drawable.xlsx),
    ZIP(R.drawable.zip);

    companion object {

        /**
         * Safely returns supported file enum value based on it's extension.
         *
         * @param extension file extension
         */
        fun of(extension: String): SupportedFile {
            // valueOf matches constant names exactly and case-sensitively, so the text is
            // uppercased first: "pdf", holding no occurrence of the first looked-up string,
            // becomes "PDF" and resolves to PDF.
            val requested = extension.replace(StringLookup.get(23371), StringLookup.get(23372)).uppercase()

            return try {
                SupportedFile.valueOf(requested)
            } catch (e: IllegalArgumentException) {
                // Any unmatched name, including an empty one, throws IllegalArgumentException,
                // which is logged at debug level and turned into UNKNOWN instead of propagating.
                Timber.d(e, StringLookup.get(23374) + requested)
                UNKNOWN
            }
        }
    }
}
