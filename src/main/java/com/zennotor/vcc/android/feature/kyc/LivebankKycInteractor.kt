/*
 * Bridges the KYC component and the KYC screens. Component events arrive on eventListener, are
 * mapped to models, and are merged with models the interactor emits itself into modelStream. User
 * answers go back to the component, followed by KycIdleModel to clear the step. Taken photos are
 * compressed and orientation-fixed on the computation scheduler, then uploaded on the io
 * scheduler. The photo type of the latest take-photo request decides mirroring and is reported
 * with the uploaded file id. start must attach the listener before events flow; stop detaches it
 * and disposes pending work.
 */
package com.zennotor.vcc.android.feature.kyc

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.reactivex.subjects.Subject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.UploadFileModel
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycIdleModel
import com.zennotor.vcc.android.feature.kyc.local.KycModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakePhotoModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakenPhotoModel
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.rest.PhotoType
import com.zennotor.vcc.android.rest.UploadFileType
import strings.StringLookup

/**
 * Singleton, so lastPhotoType and the collected subscriptions are shared by every user of this
 * interactor.
 */
@Singleton
class LivebankKycInteractor @Inject constructor(
    private val kycComponent: KycComponent,
    private val videoComponent: VideoComponent,
    private val navigatorProvider: InteractionNavigatorProvider,
    private val imageProcessor: ImageProcessor,
    private val fileUploader: FileUploader,
    private val kycEventToModelMapper: KycEventToModelMapper
) : KycInteractor {

    companion object {
        private val KYC_IMAGE_PREFIX = StringLookup.get(21182)
        private val KYC_IMAGE_EXTENSION = StringLookup.get(21183)

        /**
         * Taken photos are scaled to a 1920 by 1440 (4:3) target and compressed at quality 90
         * before upload.
         */
        private const val KYC_IMAGE_OUTPUT_WIDTH = 1920
        private const val KYC_IMAGE_OUTPUT_HEIGHT = 1440
        private const val KYC_IMAGE_OUTPUT_QUALITY = 90
        const val CAMERA_RESTART_DELAY = 0L
    }

    /**
     * Set from each KycTakePhotoModel passing through modelStream. It stays null until the first
     * take-photo request; then no mirroring is applied and the upload is not reported to the
     * component.
     */
    private var lastPhotoType: PhotoType? = null

    /**
     * Holds photo processing and upload subscriptions so stop can dispose them; clear keeps the
     * container usable after a later start.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Models produced locally, mainly KycIdleModel after a step is finished, answered or
     * cancelled.
     */
    private val modelPublisher: PublishSubject<KycModel> = PublishSubject.create()

    /**
     * Receives KnowYourCustomerEvent from the component once start has attached this listener.
     */
    override val eventListener: Subject<KnowYourCustomerEvent> = PublishSubject.create()

    /**
     * Idle models mapped from component events are filtered out, but modelPublisher is merged
     * after the filter, so only the interactor's own calls reset the screen to idle. For example,
     * a mapped KycTakePhotoModel passes the filter, stores its photoType, then reaches
     * subscribers.
     */
    override val modelStream: Observable<KycModel> = eventListener
        .map { kycEventToModelMapper.mapToModel(it) }
        .filter { it != KycIdleModel }
        .doOnNext {
            // remember the requested photo type for processing and upload of the taken photo
            if (it is KycTakePhotoModel)
                lastPhotoType = it.photoType
        }
        .mergeWith(modelPublisher)

    override fun start() {
        kycComponent.attachKycEventListener(this)
    }

    private fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Passing false resets only the screen; the default true also cancels the step in the
     * component.
     */
    override fun cancelCurrentStep(cancelComponent: Boolean) {
        if(cancelComponent)
            kycComponent.cancelCurrentStep()
        modelPublisher.onNext(KycIdleModel)
    }

    /**
     * Ends the whole flow in the component, then clears the screen.
     */
    override fun completeProcess() {
        kycComponent.completeProcess()
        modelPublisher.onNext(KycIdleModel)
    }

    /**
     * Detaching first stops new events; clear then disposes running photo processing or uploads so
     * their callbacks no longer emit models.
     */
    override fun stop() {
        kycComponent.detachKycEventListener(this)
        compositeDisposable.clear()
    }

    override fun swapCamera() {
        videoComponent.swapCamera()
    }

    /**
     * Swaps only when needed, so repeated calls leave the camera unchanged; setFrontCamera mirrors
     * this.
     */
    override fun setBackCamera() {
        if (videoComponent.isUsingFrontCamera())
            swapCamera()
    }

    override fun setFrontCamera() {
        if (videoComponent.isUsingFrontCamera().not())
            swapCamera()
    }

    override fun pauseClientVideo(paused: Boolean) {
        videoComponent.pauseClientVideo(paused)
    }

    /**
     * Client video is unpaused first, and starting it is chained to run only after that completes.
     */
    override fun onCameraPreviewStopped() {
        videoComponent.awaitPauseClientVideo(false)
            .andThen(videoComponent.awaitStartClientVideo())
            .subscribeWithDefaults()
    }

    /**
     * The interaction screen is hidden while the KYC view shows and restored by onKycViewHidden.
     */
    override fun onKycViewVisible() {
        navigatorProvider.getInteractionNavigator().hideInteractionScreen()
    }

    override fun onKycViewHidden() {
        navigatorProvider.getInteractionNavigator().showInteractionScreen()
    }

    /**
     * Each answer is handed to the component, then KycIdleModel closes the step screen.
     */
    override fun sendAcceptedAgreements(agreements: List<KycAgreementItem>) {
        kycComponent.completeAgreements(agreements)
        modelPublisher.onNext(KycIdleModel)
    }

    override fun sendDataConfirmed(confirm: Boolean) {
        kycComponent.completeConfirmData(confirm)
        modelPublisher.onNext(KycIdleModel)
    }

    override fun onPhotoTaken(bytes: ByteArray) {
        // The processor works on a copy, so later changes to the caller's array don't affect the
        // background job. Mirroring is decided from lastPhotoType and the active camera when the
        // callable runs. The result is emitted as a KycTakenPhotoModel.
        collect(Single.fromCallable {
                imageProcessor.compressAndFixOrientation(
                    bytes.copyOf(),
                    KYC_IMAGE_OUTPUT_WIDTH,
                    KYC_IMAGE_OUTPUT_HEIGHT,
                    KYC_IMAGE_OUTPUT_QUALITY,
                    lastPhotoType.mirrorResult(
                        usingFrontCamera = videoComponent.isUsingFrontCamera()
                    )
                )
            }
            .subscribeOn(Schedulers.computation())
            .subscribeWithDefaults(onSuccess = {
                modelPublisher.onNext(KycTakenPhotoModel(it))
            })
        )
    }

    override fun onTakenPhotoAccepted(bytes: ByteArray) {
        // The file name is the prefix plus the current epoch milliseconds, so photos accepted in
        // different milliseconds get distinct names.
        val model = UploadFileModel(
            fileBytes = bytes,
            fileName = KYC_IMAGE_PREFIX + System.currentTimeMillis(),
            fileExtension = KYC_IMAGE_EXTENSION,
            uploadFileType = UploadFileType.OnlineLegitimation
        )
        // Upload runs on the io scheduler and reports progress through onNext. An error logs and
        // cancels the step in both the component and the screen.
        collect(fileUploader.upload(model)
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults(onError = {
                Timber.e(StringLookup.get(17778) + it)
                cancelCurrentStep()
            }, onNext = {
                Timber.d(StringLookup.get(17718) + it)
                if (it.isCompleted()) {
                    Timber.d(StringLookup.get(17719))
                    // If no take-photo request was seen, the component is not told about the file,
                    // yet the screen still goes idle below.
                    lastPhotoType?.let { lastPhotoType ->
                        kycComponent.completeTakePhoto(
                            photo = it.fileId,
                            photoType = lastPhotoType
                        )
                    }
                    modelPublisher.onNext(KycIdleModel)
                }
            })
        )
    }

    /**
     * Asks the component to repeat its last step. No idle model is emitted, so the current model
     * stays until the component emits again.
     */
    override fun onTakenPhotoRetake() {
        kycComponent.replayLastStep()
    }
}

// Face photos taken with the front camera are mirrored.
internal fun PhotoType?.mirrorResult(usingFrontCamera: Boolean): Boolean {
    // For example, FacePhoto with usingFrontCamera true gives true, while the same type on the
    // back camera, another type, or a null type gives false.
    return (this == PhotoType.FaceWithDocumentPhoto && usingFrontCamera) || (this == PhotoType.FacePhoto && usingFrontCamera)
}
