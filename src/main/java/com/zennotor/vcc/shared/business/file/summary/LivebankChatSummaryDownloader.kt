/*
 * Fetches the PDF summary for the current party and writes it under a fixed name in the injected
 * summary directory. It then emits a list with that PDF's path first, followed by the paths of the
 * files that FilesManager reports as downloaded. The callback-based service call is wrapped in a
 * Single, flat-mapped into the file write, and then mapped into the list. clear removes the PDF
 * and then the directory.
 */
package com.zennotor.vcc.shared.business.file.summary

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup
import java.io.File
import java.io.FileOutputStream

internal class LivebankChatSummaryDownloader @Inject constructor
    (private val interactionSummaryService: IInteractionSummaryService,
     private val interactionObject: IInteractionObject,
     private val filesManager: FilesManager,
     @Named("summary_file_dir") private val summaryDir:File)
    : ChatSummaryDownloader {


    // Single.create runs its block on each subscription, so every subscriber triggers a new
    // service request, and partyId is read at that moment.
    private fun getChatHistoryFile(): Single<String> {
        return Single
                .create<ByteArray>{ emitter ->
                    val request = GetPdfSummaryRequest()
                    request.partyId = interactionObject.partyId

                    interactionSummaryService
                            .getPdfSummary(
                                    request,
                                    {  response ->
                                        Timber.d(StringLookup.lookup(7322) + response.pdfFile)
                                        emitter.onSuccess(response.pdfFile)
                                    },
                                    {error ->
                                        Timber.e(error, StringLookup.lookup(7323) + error)
                                        emitter.onError(error)
                                    })
                }.flatMap { bytes  ->
                    savePDFFile(bytes)
                }
                .doOnSuccess { path ->
                  Timber.d(StringLookup.lookup(7326) + path)
                }
    }

    // The file name never changes, so each call overwrites the previous summary; FileOutputStream
    // truncates an existing file.
    private fun saveFile(bytes: ByteArray): File{
        val file = File(summaryDir, PDF_FILE_NAME)
        // use closes the stream even if write or flush throws.
        FileOutputStream(file).use {
            it.write(bytes)
            it.flush()
        }
        return file
    }

    private fun savePDFFile(bytes: ByteArray): Single<String> {
        // fromCallable turns an IOException from the write into the Single's onError instead of
        // throwing it to the caller.
        return Single.fromCallable{ saveFile(bytes)
                .absolutePath }
    }

    override fun clear() {
            // File.delete removes a directory only when it is empty, so the summary PDF is
            // deleted first.
            File(summaryDir, PDF_FILE_NAME).delete()
            summaryDir.delete()
    }

    override fun getChatSummaryFiles(): Single<List<String>>{
        // Registers the directory for deletion at JVM exit. This happens on every call, before the
        // request runs.
        summaryDir.deleteOnExit()
        return getChatHistoryFile()
                .map { mutableListOf(it) }
                .map { summaryFiles ->
                    val files = filesManager
                            .getDownloadedFiles()
                            .map { it.path }

                    // The PDF path stays at index 0. For example, with two downloaded files the
                    // result has three paths, the summary first.
                    summaryFiles.also {
                        it.addAll(files)
                    }
                }

    }

    companion object {
        /**
         * Resolved once, when the companion object is initialised, and used by both saving and
         * clear.
         */
        private val PDF_FILE_NAME = StringLookup.lookup(7328)
    }

}
