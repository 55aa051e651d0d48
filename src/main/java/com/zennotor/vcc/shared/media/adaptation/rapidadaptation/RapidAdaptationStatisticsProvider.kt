/*
 * Holds the latest media metrics pushed during a session and uploads them as a zipped JSON report.
 * Pushes are ignored while log sending is disabled; otherwise each replaces the stored value,
 * except histograms, which accumulate. sendStatistics serializes seven sections into one JSON
 * object, then prepareLogInfo writes it to a report file in a scratch directory, zips it, reads
 * the archive bytes and deletes the directory. The bytes go to the log service in an
 * InteractionLogDto, whose callbacks complete the returned Single. Stored metrics are not reset
 * after sending.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.gartenix.dagger.Lazy
import com.gartenix.gson.Gson
import com.gartenix.gson.JsonElement
import com.gartenix.gson.JsonObject
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import strings.StringLookup

@Singleton
class RapidAdaptationStatisticsProvider
@Inject constructor(
        @Named("file_dir") private val filesDir: Lazy<File>,
        private val logService: ILogService,
        @Named("gson_pretty") private val gson: Lazy<Gson>,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

) : IRapidAdaptationStatistics {

    // Each section starts as an empty instance so sendStatistics can serialize before any push.
    private var videoQualityMetrics = VideoQualityMetrics()
    private var audioQualityMetrics = AudioQualityMetrics()
    private var transportQualityMetrics = TransportQualityMetrics()
    private var performanceMetrics = PerformanceMetrics()
    private var adaptationStatistics = AdaptationStatistics()
    // Constructed here rather than injected, so it is a separate instance until a push replaces
    // it.
    private var webRtcReceiverMetrics = LivebankWebRtcReceiverMetrics()
    private var webRtcSenderMetrics = LivebankWebRtcSenderMetrics()

    // Resolved on first use, so filesDir is not read until a report is prepared.
    private val rapidAdaptationStatisticsDirectoryPath by lazy {
        filesDir.get().absolutePath + File.separator + RAPID_ADAPTATION_STATISTICS_DIRECTORY
    }

    // Returns null instead of throwing; JsonObject.add stores a null as JSON null, so one failing
    // section leaves a null entry rather than aborting the report.
    private fun getJson(src: Any?): JsonElement? {
        return try {
            gson.get().toJsonTree(src)
        } catch (ex: Exception) {
            Timber.e(StringLookup.lookup(23336) + ex)
            null
        }
    }

    private fun isSendingLogsEnabled() = clientApplicationConfigurationProvider.isSendingLogsEnabled()

    private fun compareLastModified(file: File, file2: File): Int {
        return when {
            file.lastModified() < file2.lastModified() -> 1
            file.lastModified() == file2.lastModified() -> 0
            else -> -1
        }
    }

    // With fromCallable the file work runs only on subscription. Any exception is logged and
    // swallowed, giving a DTO without log data, so the upload still goes ahead.
    private fun prepareLogInfo(gsonString: String): Single<InteractionLogDto> {

        return Single.fromCallable {
            val rapidAdaptationDirectory = File(rapidAdaptationStatisticsDirectoryPath)
            var allContent: ByteArray? = null

            try {
                rapidAdaptationDirectory.mkdirs()

                val zipFile = File(rapidAdaptationStatisticsDirectoryPath, ZIP_FILE_NAME)
                val output = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))
                output.use { _ ->

                val data = ByteArray(ZIP_BUFFER)

                val fileQualityReport = File(rapidAdaptationDirectory, FILE_QUALITY_REPORT_NAME)
                // Append mode: the directory is normally deleted after each run, but text left by
                // a run that threw before deletion is kept and sent again.
                val fileWriter = FileWriter(fileQualityReport, true)
                fileWriter.append(gsonString)

                fileWriter.flush()
                fileWriter.close()

                // With the flag true this takes lastTimberLogs(), which yields an empty array, so
                // the archive holds only the report entry.
                val allFiles: MutableList<File> = when (SEND_TIMBER_LOGS_ENABLED) {
                    true -> mutableListOf(*lastTimberLogs())
                    else -> mutableListOf()
                }

                mutableListOf(fileQualityReport)
                        .apply { addAll(allFiles) }
                        .forEach {
                            val fi = FileInputStream(it)
                            val origin = BufferedInputStream(fi, ZIP_BUFFER)
                            origin.use { _ ->

                            val entry = ZipEntry(it.name);
                            output.putNextEntry(entry);

                            // Copies in chunks of at most ZIP_BUFFER bytes; a 2500-byte report is
                            // written as 1024, 1024 and 452 bytes before read returns -1.
                            while (true) {
                                val count = origin.read(data, 0, ZIP_BUFFER);
                                if (count == -1) {
                                    break;
                                }
                                output.write(data, 0, count)
                            }
                            }
                        }

                // use closes output here, before readBytes, so the zip's central directory is
                // written; reading earlier gives an incomplete archive.
                }
                // The bytes are held in memory because the directory, archive included, is deleted
                // next.
                allContent = zipFile.readBytes()

                // Skipped if any earlier step threw.
                rapidAdaptationDirectory.deleteRecursively()

            } catch (e: Exception) {
                Timber.e(StringLookup.lookup(23341))
            }

            // Built in every case; setLogData runs only when the archive was read.
            InteractionLogDto().apply {
                allContent?.let {
                    setLogData(it)
                }
            }
        }
    }

    // Bridges the callback-style log service: success emits true and failure emits the callback's
    // exception, so the Single never emits false; nothing is sent if the subscriber already
    // disposed.
    private fun sendMediaStatsInfo(gsonString: String) =
            prepareLogInfo(gsonString)
                    .flatMap { logInfo ->
                        Single.create<Boolean> { emitter ->

                            if (emitter.isDisposed) return@create

                            logService.logInteraction(logInfo, {
                                Timber.d(StringLookup.lookup(23345))
                                emitter.onSuccess(true)
                            }, { ex ->
                                Timber.e(ex, StringLookup.lookup(23346))
                                emitter.onError(ex)
                            })
                        }
                    }

    // Ignored while log sending is disabled, leaving the stored value as it was.
    override fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics) {
        if (!isSendingLogsEnabled()) return
        this.audioQualityMetrics = audioQualityMetrics
    }

    // Unlike the other pushes, this adds to adaptationStatistics instead of replacing it.
    override fun pushHistogram(histogram: Histogram) {
        if (!isSendingLogsEnabled()) return
        this.adaptationStatistics.pushHistogram(histogram)
    }

    override fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics) {
        if (!isSendingLogsEnabled()) return
        this.performanceMetrics = performanceMetrics
    }

    override fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics) {
        if (!isSendingLogsEnabled()) return
        this.transportQualityMetrics = transportQualityMetrics
    }

    override fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics) {
        if (!isSendingLogsEnabled()) return
        this.videoQualityMetrics = videoQualityMetrics
    }

    override fun pushWebrtcReceiverMetrics(metrics: WebRtcReceiverMetrics) {
        if (!isSendingLogsEnabled()) return
        // The cast requires the Livebank receiver class; any other WebRtcReceiverMetrics throws
        // ClassCastException, as the sender push below does likewise.
        this.webRtcReceiverMetrics = metrics as LivebankWebRtcReceiverMetrics
    }

    override fun pushWebrtcSenderMetrics(metrics: WebRtcSenderMetrics) {
        if (!isSendingLogsEnabled()) return
        this.webRtcSenderMetrics = metrics as LivebankWebRtcSenderMetrics
    }

    // The JSON is built eagerly from the currently stored metrics, while the file work and upload
    // wait for subscription.
    override fun sendStatistics(): Single<Boolean> {

        Timber.d(StringLookup.lookup(23354))

        val jsonBody = try {
            val root = JsonObject()
            val videoQuality = getJson(videoQualityMetrics)
            val audioQuality = getJson(audioQualityMetrics)
            val transportQuality = getJson(transportQualityMetrics)
            val performance = getJson(performanceMetrics)
            val adaptationStats = getJson(adaptationStatistics)
            val webrtcReceiverStats = getJson(webRtcReceiverMetrics)
            val webrtcSenderStas = getJson(webRtcSenderMetrics)

            root.add(StringLookup.lookup(23355), videoQuality)
            root.add(StringLookup.lookup(23356), audioQuality)
            root.add(StringLookup.lookup(23357), transportQuality)
            root.add(StringLookup.lookup(23358), performance)
            root.add(StringLookup.lookup(23359), adaptationStats)
            root.add(StringLookup.lookup(23360), webrtcReceiverStats)
            root.add(StringLookup.lookup(23361), webrtcSenderStas)

            gson.get().toJson(root)
        } catch (ex: Exception) {
            Timber.e(ex, StringLookup.lookup(23363))
            // A looked-up fallback string becomes the body and is still sent.
            StringLookup.lookup(23364)
        }

        return sendMediaStatsInfo(jsonBody)
    }

    private fun lastTimberLogs(): Array<File> {
        // Timber log files are not collected.
        return arrayOf()
    }
}

@JvmField
val RAPID_ADAPTATION_STATISTICS_DIRECTORY: String = StringLookup.lookup(24844)

@JvmField
val FILE_QUALITY_REPORT_NAME: String = StringLookup.lookup(23340)

/**
 * Size in bytes of both the read buffer and the BufferedInputStream used when zipping.
 */
const val ZIP_BUFFER = 1024

@JvmField
val ZIP_FILE_NAME: String = StringLookup.lookup(23339)

const val SEND_TIMBER_LOGS_ENABLED = true
