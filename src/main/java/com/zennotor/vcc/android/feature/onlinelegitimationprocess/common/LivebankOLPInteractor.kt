/*
 * Turns online legitimation events and the interactor's own UI actions into one stream of OLPModel
 * values, and drives camera, video, navigation and server calls for the process. Remote events
 * pass through modelStream in this order: a check against the group of the last step, recording of
 * that step, filtering of ignored events, and mapping to local models. Models pushed internally by
 * the public methods are merged in after that. Events that fail the check are held back and
 * replayed after a delay, while the current photo or integrity step is cancelled. Camera facing is
 * saved when a photo or document step starts and restored when it ends; start() attaches to
 * olpComponent after one second, and stop() detaches and clears pending timers.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import android.util.Log
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.ObservableSource
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.reactivex.subjects.Subject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.feature.fileupload.FileUploadProgress
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.UploadFileModel
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPExitModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakenPhotoConfirmationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToLocal
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToRemote
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import java.util.concurrent.TimeUnit
import strings.StringLookup
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto

/**
 * Step group, saved camera facing and both subjects live as long as this instance, so state left
 * by one session carries into the next unless the methods below reset it.
 */
@Singleton
open class LivebankOLPInteractor @Inject constructor(
        private val navigatorProvider: InteractionNavigatorProvider,
        private val onlineLegitimationService: IOnlineLegitimationService,
        private val termsAndConditionsService: ITermsService,
        private val fileUploader: FileUploader,
        private val imageProcessor: ImageProcessor,
        private val clientOperationService: IClientOperationService,
        private val olpComponent: OLPComponent,
        private val videoComponent: VideoComponent) :
	OLPInteractor {

	/**
	 * Holds only the one-second timers from start() and startOLPDefaultDelayedFunction. stop()
	 * clears it, which cancels them. The network Completables below are not added here.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Entry point for remote events. As a PublishSubject it does not replay, so events sent before
	 * modelStream is subscribed are lost.
	 */
	final override val eventListener: Subject<OnlineLegitimationEvent> = PublishSubject.create<OnlineLegitimationEvent>()

	/**
	 * Set together with lastStepTypeGroup in saveLastStepInfo; read only for log messages.
	 */
	private var lastStepEvent: OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent? = null
	/**
	 * Group of the last PerformStepEvent seen after the compatibility check, including the
	 * synthetic None step. It starts as NoGroup, which none of the four incompatible cases
	 * matches, so the first step always passes.
	 */
	private var lastStepTypeGroup: OnlineLegitimationStepTypeGroup = OnlineLegitimationStepTypeGroup.NoGroup

	/**
	 * Facing of the video call, saved at the first photo or document step start; null means
	 * nothing is saved. restoreCameraFacing compares against it and then resets it to null.
	 */
	private var isFrontCameraUsedInVideo: Boolean? = null

	// Events that are not consumed yet come back through this stream after a delay
	private var bufferedEventStreamBase: Subject<OnlineLegitimationEvent> = PublishSubject.create<OnlineLegitimationEvent>()
	/**
	 * The doAfterNext in init pushes rejected events into bufferedEventStreamBase, and they reach
	 * the pipeline again 2000 ms later. delay uses RxJava's computation scheduler by default, so
	 * replays arrive on that thread.
	 */
	private var bufferedEventStream: Observable<OnlineLegitimationEvent> = bufferedEventStreamBase.delay(2000L, TimeUnit.MILLISECONDS)

	/**
	 * Models produced by this class itself. As a BehaviorSubject it replays the latest model to
	 * each new subscriber, and its models skip the compatibility check and the ignore filter.
	 */
	private val internalEventStream = BehaviorSubject.create<OLPModel>()
	/**
	 * Cold chain built in init: each subscriber gets its own copy, so saveLastStepInfo, process
	 * and the re-buffering run once per subscriber.
	 */
	final override val modelStream: Observable<OLPModel>

	/**
	 * The four photo steps give TakenPhotos and the two sway steps give CheckedIntegrity. Only a
	 * null step gives NoGroup, and every other step, including None, gives Other.
	 */
	private fun getStepGroupFromStep(step: OnlineLegitimationStepType?) = when (step) {
			OnlineLegitimationStepType.IdentityFrontVerification,
			OnlineLegitimationStepType.IdentityBackVerification,
			OnlineLegitimationStepType.FaceVerification,
			OnlineLegitimationStepType.AdditionalVerification -> {
				OnlineLegitimationStepTypeGroup.TakenPhotos
			}
		    OnlineLegitimationStepType.HorizontalSwayVerification, OnlineLegitimationStepType.VerticalSwayVerification -> {
				OnlineLegitimationStepTypeGroup.CheckedIntegrity
			}

		null -> OnlineLegitimationStepTypeGroup.NoGroup
		else -> OnlineLegitimationStepTypeGroup.Other
	}

	init {
		// The first filter drops events already marked consumed. doAfterNext runs after the rest
		// of the chain has handled the event synchronously, so it sees isConsumed as set by
		// processCompatibilityCheck and re-buffers only rejected events. Example: the last group
		// is TakenPhotos and a HorizontalSwayVerification step arrives. It is rejected, the photo
		// is cancelled, and a None step goes downstream, setting the group to Other. 2000 ms later
		// the same event returns, passes the check and is consumed.
		modelStream = eventListener
				.mergeWith(bufferedEventStream)
				.doOnNext { Timber.d(StringLookup.get(8908) + it) }
				.filter { !it.isConsumed }
				.doAfterNext {
					if (!it.isConsumed) {
						bufferedEventStreamBase.onNext(it)
					}
				}
				.flatMap { processCompatibilityCheck(it) }
				.doOnNext { saveLastStepInfo(it) }
				.filter { !shouldIgnoreEvent(it) }
				.doOnNext { Timber.d(StringLookup.get(8915) + it) }
				.map { it.mapToLocal() }
				.doOnNext { Timber.d(StringLookup.get(8917) + it) }
				.mergeWith(internalEventStream)
				.doOnNext { process(it) }
	}

	/**
	 * Returns false only when a PerformStepEvent or a DisplayHintEvent would move directly between
	 * TakenPhotos and CheckedIntegrity relative to lastStepTypeGroup. All other event types pass,
	 * as do moves to or from NoGroup or Other. Hint events are classified by the hintStepGroup of
	 * their local mapping.
	 */
	private fun isCompatibleStates(event: OnlineLegitimationEvent): Boolean {
			val isCompatible = !(event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent &&
					getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.CheckedIntegrity &&
					lastStepTypeGroup == OnlineLegitimationStepTypeGroup.TakenPhotos) &&
					!(event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent &&
							getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.TakenPhotos &&
							lastStepTypeGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity) &&
					!(event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent &&
							lastStepTypeGroup == OnlineLegitimationStepTypeGroup.TakenPhotos &&
							event.hintModel.mapToLocal().hintStepGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity) &&
					!(event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent &&
							lastStepTypeGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity &&
							event.hintModel.mapToLocal().hintStepGroup == OnlineLegitimationStepTypeGroup.TakenPhotos)
		Timber.log(if (isCompatible) Log.DEBUG else Log.WARN,
				StringLookup.get(8900) + isCompatible + StringLookup.get(8901) + event + StringLookup.get(8902) + lastStepEvent + StringLookup.get(8903) + lastStepTypeGroup)
		return isCompatible
    }

	/**
	 * True only for a PerformStepEvent whose step is null, since null is the only step that maps
	 * to NoGroup.
	 */
	private fun isIdleEvent(event: OnlineLegitimationEvent): Boolean {
			return (event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent) &&
					getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.NoGroup
    }

	private fun isIncompatibleStates(event: OnlineLegitimationEvent): Boolean {
		val isIncompatible = (
						(event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent &&
						getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.CheckedIntegrity &&
						lastStepTypeGroup == OnlineLegitimationStepTypeGroup.TakenPhotos)
						||
						(event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent &&
						getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.TakenPhotos &&
						lastStepTypeGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity)
						||
						(event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent &&
						lastStepTypeGroup == OnlineLegitimationStepTypeGroup.TakenPhotos &&
						event.hintModel.mapToLocal().hintStepGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity)
						||
						(event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent &&
						lastStepTypeGroup == OnlineLegitimationStepTypeGroup.CheckedIntegrity &&
						event.hintModel.mapToLocal().hintStepGroup == OnlineLegitimationStepTypeGroup.TakenPhotos)
				)
		Timber.log(if (isIncompatible) Log.WARN else Log.DEBUG,
				StringLookup.get(8904) + isIncompatible + StringLookup.get(8905) + event + StringLookup.get(8906) + lastStepEvent + StringLookup.get(8907) + lastStepTypeGroup)
		return isIncompatible
	}

	/**
	 * Success path for accepted terms and for both transfer answers: returns the view to idle.
	 */
	private fun onAcceptRequestResultSucceeded() {
		Timber.d(StringLookup.get(8920))
		internalEventStream.onNext(OLPIdleModel)
	}

	private fun onRejectRequestResultSucceeded() {
		Timber.d(StringLookup.get(8921))
		internalEventStream.onNext(OLPExitModel)
		navigatorProvider.getInteractionNavigator().closeOlpProcess()
	}

	/**
	 * Shared failure handler. The error type tells which request failed, and the throwable, which
	 * may be null, travels in the OLPErrorModel.
	 */
	private fun onRequestResultFailed(e: Throwable?, type: OLPErrorType) {
			Timber.e(StringLookup.get(8922) + e + StringLookup.get(8923) + type)
			internalEventStream.onNext(OLPErrorModel(type, e))
	}

	/**
	 * Side effects for every model leaving modelStream, whether internal or remote. A finished or
	 * cancelled model ends the photo step and a camera model starts it; other models pass without
	 * action.
	 */
	private fun process(model: OLPModel) {
			Timber.d(StringLookup.get(8924) + model)
			when (model) {
				is OLPFinishedModel,
				is OLPCancelledModel -> {
					onOLPTakePhotoStepFinished()
				}
				is OLPCameraModel -> {
					onOLPTakePhotoStepStarted()
				}
			}

	}

	/**
	 * Three outcomes. A compatible non-idle event is marked consumed and passed on. An idle event,
	 * meaning one with a null step, is consumed, cancels the current group's work and passes on;
	 * saveLastStepInfo then sets the group to NoGroup and shouldIgnoreEvent drops it. An
	 * incompatible event stays unconsumed so it is replayed later, cancels the current work, and
	 * is replaced downstream by a step None event, which moves the group to Other.
	 */
	private fun processCompatibilityCheck(event: OnlineLegitimationEvent): ObservableSource<out OnlineLegitimationEvent> {
		val isCompatible = isCompatibleStates(event)
		val isIdle = isIdleEvent(event)
		Timber.d(StringLookup.get(8925) + isCompatible + StringLookup.get(8926) + isIdle)
		return if (isCompatible && !isIdle) {
			Timber.d(StringLookup.get(8928) + event + StringLookup.get(8927) + event + "]")
			event.isConsumed = true
			Observable.just(event)
		} else if (isIdle) {
			Timber.d(StringLookup.get(8928) + event + StringLookup.get(8929) + lastStepEvent + StringLookup.get(8927) + event + "]")
			event.isConsumed = true
			resetOlpStepByIncompatibleState()
			Observable.just(event)
		} else {
			Timber.d(StringLookup.get(8930) + lastStepEvent + StringLookup.get(8931))
			resetOlpStepByIncompatibleState()
				// The original event is left unconsumed here, so only this synthetic step
				// continues downstream now.
				Observable.just(OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(PerformOnlineLegitimationStepDTO()
						.apply { this.step = OnlineLegitimationStepType.None }))
		}
	}

	/**
	 * Cancels the work of the group being left. A photo step triggers a server-side photo cancel,
	 * and an integrity check ends document verification locally; Other and NoGroup need nothing.
	 */
	private fun resetOlpStepByIncompatibleState() {
			Timber.w(StringLookup.get(8932) + this.lastStepTypeGroup)
		when (lastStepTypeGroup) {
			OnlineLegitimationStepTypeGroup.TakenPhotos -> sendCancelOnlineLegitimationPhoto()
			OnlineLegitimationStepTypeGroup.CheckedIntegrity -> sendCancelCheckedIntegrity()
			else -> {}
		}
	}

	/**
	 * Swaps back only if a facing was saved and it differs from the current one. Example: the
	 * front camera was saved as true and document verification swapped to the back, so current is
	 * false and one swap is requested. The saved value is then cleared so the next step captures
	 * afresh.
	 */
	private fun restoreCameraFacing() {
			Timber.d(StringLookup.get(8933) + isFrontCameraUsedInVideo + StringLookup.get(8934) + videoComponent.isUsingFrontCamera())
			if (isFrontCameraUsedInVideo != null && isFrontCameraUsedInVideo != videoComponent.isUsingFrontCamera()) {
				olpComponent.requestSwapCamera()
			}
			isFrontCameraUsedInVideo = null
	}

	/**
	 * Runs before shouldIgnoreEvent, so even a PerformStepEvent that is later dropped, such as a
	 * null step, updates the group. Other event types leave the state untouched.
	 */
	private fun saveLastStepInfo(event: OnlineLegitimationEvent) {
			if (event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent) {
				val stepGroup = getStepGroupFromStep(event.stepDTO.step)
				Timber.d(StringLookup.get(8935) + lastStepTypeGroup + StringLookup.get(8936) + stepGroup)
				lastStepTypeGroup = stepGroup
				lastStepEvent = event
			}
	}

	/**
	 * Reuses the normal end of document verification: it restores camera facing, requests the
	 * preview change back, and emits hint-off and idle models.
	 */
	private fun sendCancelCheckedIntegrity() {
			Timber.w(StringLookup.get(8937) + lastStepTypeGroup)
			onOLPDocumentVerificationFinished()
	}

	/**
	 * The Completable is subscribed on the io scheduler and not kept in disposables, so stop()
	 * does not cancel it. Its outcome is only logged, whereas takePhotoCancelled emits models.
	 */
	private fun sendCancelOnlineLegitimationPhoto() {
			Timber.w(StringLookup.get(8938) + lastStepTypeGroup)
			Completable.create { emitter ->
				onlineLegitimationService.cancelOnlineLegitimationPhoto(
					{ emitter.onComplete() },
					{ emitter.onError(it) }
				)
			}
				.subscribeOn(Schedulers.io())
				.subscribeWithDefaults(
					{ Timber.e(StringLookup.get(14663)) },
					{ Timber.d(StringLookup.get(14659)) }
				)
	}

	/**
	 * Client data is shown only when showData is set and clientData is present.
	 */
	private fun shouldIgnoreClientDataEvent(event: OnlineLegitimationEvent.OnlineLegitimationClientDataEvent): Boolean {
		val clientDataDto = event.clientDataDto
		return !clientDataDto.showData || clientDataDto.clientData == null
	}

	/**
	 * Term data, camera switch, photo take and begin-process events are always dropped. Client
	 * data and step events go through the helper rules, and every other type passes. Dropped
	 * events are logged at warn level.
	 */
	private fun shouldIgnoreEvent(event: OnlineLegitimationEvent): Boolean {
		val shouldIgnore = when (event) {
			is OnlineLegitimationEvent.OnlineLegitimationTermDataSend,
			is OnlineLegitimationEvent.OnlineLegitimationSwitchCameras,
			is OnlineLegitimationEvent.OnlineLegitimationPhotoTake,
			is OnlineLegitimationEvent.OnlineLegitimationBeginProcess -> true
			is OnlineLegitimationEvent.OnlineLegitimationClientDataEvent -> shouldIgnoreClientDataEvent(event)
			is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent -> shouldIgnorePerformStepEvent(event)
			else -> false
		}
        Timber.log(if (shouldIgnore) Log.WARN else Log.DEBUG,
		        StringLookup.get(8941)	+ event + StringLookup.get(8942) + shouldIgnore)
		return shouldIgnore
	}

	/**
	 * A null step has already reset the current group in processCompatibilityCheck, so only its
	 * model is dropped here.
	 */
	private fun shouldIgnorePerformStepEvent(event: OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent) =
			event.stepDTO.step == null

	/**
	 * Completable.timer emits on RxJava's computation scheduler by default, and there is no
	 * observeOn, so function runs off the main thread. The timer is kept in disposables, so a
	 * stop() within that second cancels it.
	 */
	private fun startOLPDefaultDelayedFunction(function: () -> Unit) {
		val disposable = Completable.timer(1000L, TimeUnit.MILLISECONDS)
				.subscribeWithDefaults { function() }

		disposables.add(disposable)
	}

	override fun accountNumberConfirmed() {
		internalEventStream.onNext(OLPIdleModel)
	}

	/**
	 * The accepted and denied answers both send the agreement with a true or false flag and go
	 * idle on success; only the error type differs.
	 */
	override fun beginTransferProcessAccepted(model: OLPBeginTransferProcessModel) {
		clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
				model.mapToRemote(true),
				{ onAcceptRequestResultSucceeded() },
				{ onRequestResultFailed(it, OLPErrorType.OLPErrorBeginTransferProcessAcceptedFailed)}
		)
	}

	override fun beginTransferProcessDenied(model: OLPBeginTransferProcessModel) {
		clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
				model.mapToRemote(false),
				{ onAcceptRequestResultSucceeded() },
				{ onRequestResultFailed(it, OLPErrorType.OLPErrorBeginTransferProcessDeniedFailed)}
		)
	}

	override fun clearPopups() {
        navigatorProvider.getInteractionNavigator().clearPopups()
    }

    override fun onCameraChangedParameters(isStreamingAvailable: Boolean) {
		Timber.d(StringLookup.get(8951) + isStreamingAvailable)
        olpComponent.notifyOlpVideoStreaming(isStreamingAvailable)
	}

	override fun onCameraClosed() {
        Timber.d(StringLookup.get(8952))
		olpComponent.notifyOlpVideoStopped()
	}

	/**
	 * Streaming availability follows the recording support reported by the camera.
	 */
	override fun onCameraOpened(videoRecordingSupported: Boolean) {
        Timber.d(StringLookup.get(8953) + videoRecordingSupported)
        olpComponent.notifyOlpVideoStarted()
        olpComponent.notifyOlpVideoStreaming(videoRecordingSupported)
	}

	/**
	 * Copies the bytes into a new array before processing, so later changes to the caller's array
	 * do not affect the photo. It passes the fixed values 1920, 1440 and 90 to the image
	 * processor, then emits the confirmation model followed by hint-off.
	 */
	override fun onCameraPhotoTakenSuccessfully(photoBytes: ByteArray, type: OLPTakePhotoType) {
		val photoCopy = photoBytes.copyOf(photoBytes.size)
		val compressedAndRotatedImage = imageProcessor.compressAndFixOrientation(photoCopy, 1920, 1440, 90)
		internalEventStream.onNext(OLPTakenPhotoConfirmationModel(compressedAndRotatedImage, type))
		internalEventStream.onNext(OLPHintModel(false))
	}

	override fun onCameraPreviewStopped() {
        videoComponent.pauseClientVideo(false)
	}

	/**
	 * Also reached from sendCancelCheckedIntegrity when an incompatible event leaves an integrity
	 * check. Camera facing is restored before the preview change is requested.
	 */
	override fun onOLPDocumentVerificationFinished() {
		restoreCameraFacing()
        olpComponent.requestCameraPreviewChange(false)
		internalEventStream.onNext(OLPHintModel(false))
		internalEventStream.onNext(OLPIdleModel)
	}

	/**
	 * Saves the facing only if none is saved yet, so a facing kept from an earlier unfinished step
	 * survives. It then swaps away from the front camera before requesting the preview change.
	 */
	override fun onOLPDocumentVerificationRequested() {
		Timber.d(StringLookup.get(8957) + videoComponent.isUsingFrontCamera())
		if (isFrontCameraUsedInVideo == null) {
			isFrontCameraUsedInVideo = videoComponent.isUsingFrontCamera()
		}
		if (videoComponent.isUsingFrontCamera()) {
			olpComponent.requestSwapCamera()
		}
        olpComponent.requestCameraPreviewChange(true)
	}

	override fun onOLPErrorPopupAccepted() {
		Timber.d(StringLookup.get(8958))
		internalEventStream.onNext(OLPIdleModel)
	}

	override fun onOLPFinishedPopupAccepted() {
        Timber.d(StringLookup.get(8959))
        internalEventStream.onNext(OLPExitModel)
        navigatorProvider.getInteractionNavigator().closeOlpProcess()
	}

	override fun onOLPSwapCameraRequested() {
        videoComponent.swapCamera()
	}

	/**
	 * Reached from process() for finished and cancelled models. The preview change is requested at
	 * once, while the facing restore and the client video restart wait one second. Video is
	 * started only if it is not already running.
	 */
	override fun onOLPTakePhotoStepFinished() {
		Timber.d(StringLookup.get(8960))
		startOLPDefaultDelayedFunction {
			restoreCameraFacing()
			if (!videoComponent.isClientVideoRunning()) { videoComponent.startClientVideo() }
		}
		olpComponent.requestCameraPreviewChange(false)
	}

	/**
	 * Reached from process() for camera models. Facing is saved only the first time, and client
	 * video is paused until onOLPTakePhotoStepFinished restarts it.
	 */
	override fun onOLPTakePhotoStepStarted() {
		if (isFrontCameraUsedInVideo == null) {
			isFrontCameraUsedInVideo = videoComponent.isUsingFrontCamera()
		}
		Timber.d(StringLookup.get(8961))
        videoComponent.pauseClientVideo(true)
	}

	override fun onOLPViewHidden() {
        navigatorProvider.getInteractionNavigator().showInteractionScreen()
	}

	override fun onOLPViewVisible() {
        navigatorProvider.getInteractionNavigator().hideInteractionScreen()
	}

	override fun onPhotoTakenAccepted(photoBytes: ByteArray) {
		Timber.d(StringLookup.get(8963))
		uploadTakenPhotoToServer(photoBytes)
	}

	override fun onPhotoTakenCanceled() {
		takePhotoCancelled()
	}

	/**
	 * The camera model is treated by process() as a new photo step start.
	 */
	override fun onPhotoTakenRetake(takePhotoType: OLPTakePhotoType) {
		Timber.d(StringLookup.get(8965))
		internalEventStream.onNext(OLPCameraModel(takePhotoType))
	}

	override fun onPreviewFrame(image: Image) {
        TraceLog.trace(StringLookup.get(8967))
        olpComponent.processVideoBytesToOlpVideoRecorder(image)
	}

	/**
	 * The listener is attached on the main thread after one second. The timer sits in disposables,
	 * so calling stop() before it fires prevents the attach.
	 */
	override fun start() {
		Timber.d(StringLookup.get(8968))
		val disposable = Completable.timer(1000L, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWithDefaults { olpComponent.attachOlpEventListener(this) }

		disposables.add(disposable)
	}

	/**
	 * clear() disposes pending timers but keeps the container usable, so start() can add new ones
	 * later.
	 */
	override fun stop() {
        Timber.d(StringLookup.get(8970))
        olpComponent.detachOlpEventListener(this)
		disposables.clear()
	}

	/**
	 * The UI goes idle before the server replies. On success idle is emitted again; on failure an
	 * error model without a throwable follows.
	 */
	override fun takePhotoCancelled() {
		Timber.w(StringLookup.get(8971))
		internalEventStream.onNext(OLPHintModel(false))
		internalEventStream.onNext(OLPIdleModel)

		Completable.create { emitter ->
			onlineLegitimationService.cancelOnlineLegitimationPhoto(
					{ emitter.onComplete() },
					{ emitter.onError(it) }
			)
		}
			.subscribeOn(Schedulers.io())
			.subscribeWithDefaults(
					{
						Timber.e(StringLookup.get(17352))
						internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoCancelNetworkRequestFailed))
					},
					{
						Timber.d(StringLookup.get(17488))
						internalEventStream.onNext(OLPIdleModel)
					}
			)
	}

	/**
	 * The device failure type is carried inside the error type itself.
	 */
	override fun takePhotoFailed(failureType: TakePictureFailureType) {
		Timber.e(StringLookup.get(8974) + failureType)
		internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoInternalDeviceFailure(failureType)))
	}

	/**
	 * Accepted and denied terms both call acceptTerms, with the flag true or false. Results are
	 * delivered on the main thread, where the denied path's navigator call runs; the accepted path
	 * goes idle on success.
	 */
	override fun uploadAcceptedTermsAndConditionsResult(model: OLPTermsAndConditionsModel) {
		Timber.d(StringLookup.get(8976) + model)

		Completable.create { emitter ->
			termsAndConditionsService.acceptTerms(
				model.mapToRemote(true),
				{ emitter.onComplete() },
				{ emitter.onError(it) }
			)
		}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWithDefaults(
					{ onRequestResultFailed(it, OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed) },
					{ onAcceptRequestResultSucceeded() }
				)
	}

	override fun uploadDeniedTermsAndConditionsResult(model: OLPTermsAndConditionsModel) {
        Timber.d(StringLookup.get(8979) + model)

		Completable.create { emitter ->
				termsAndConditionsService.acceptTerms(
					model.mapToRemote(false),
					{ emitter.onComplete() },
					{ emitter.onError(it) }
				)
			}
			.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
			.subscribeWithDefaults(
					{ onRequestResultFailed(it, OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed) },
					{ onRejectRequestResultSucceeded() }
            )
	}

	/**
	 * The file name is a lookup prefix plus the current time in milliseconds. The local
	 * fileExtension holds the upload type, while the extension passed comes from a lookup. Every
	 * progress report emits OLPIdleModel, so idle may be emitted several times per upload; a
	 * failure emits an error model carrying the throwable.
	 */
	override fun uploadTakenPhotoToServer(photoBytes: ByteArray) {
		Timber.d(StringLookup.get(8982) + photoBytes)

		val fileName = StringLookup.get(8983) + System.currentTimeMillis()
		val fileExtension = UploadFileType.OnlineLegitimation

		fileUploader.upload(
			UploadFileModel(
				fileBytes = photoBytes,
				fileName = fileName,
				fileExtension = StringLookup.get(8984),
				uploadFileType = fileExtension
			),
			{ progress: FileUploadProgress ->
				Timber.d(StringLookup.get(35907) + progress + StringLookup.get(35908) + photoBytes)
				internalEventStream.onNext(OLPIdleModel)
			},
			{ throwable: Throwable ->
				Timber.e(StringLookup.get(35588) + throwable + StringLookup.get(35589) + photoBytes)
				internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoUploadChunkNetworkRequestFailed, throwable))
			}
		)
	}

	companion object {
		const val ONLINE_LEGITIMATION_CAMERA_MAXIMIZE_DELAY = 0L
		const val ONLINE_LEGITIMATION_CAMERA_RESTART_DELAY = 0L

		init {
			// Sets up StringLookup for this class
			StringLookup.register(LivebankOLPInteractor::class.java, 386)
		}
	}
}

/**
 * Adapts a plain callback pair by wrapping each lambda and forwarding it to the service. The
 * failure lambda receives the Exception from the service.
 */
internal fun ITermsService.acceptTerms(
    terms: TermsResponseListDto,
    target: () -> Unit,
    fallback: (Exception) -> Unit
) = acceptTerms(terms, { target.invoke() }, { fallback.invoke(it) })

/**
 * Same adaptation as acceptTerms, used by both answers to the transfer question.
 */
internal fun IClientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
    data: AbortOlpMoneyTransferAgreementDTO,
    target: () -> Unit,
    fallback: (Exception) -> Unit
) = receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(data, { target.invoke() }, { fallback.invoke(it) })

private const val INCOMPATIBLE_EVENT_DELAY = 0L

private val ONLINE_LEGITIMATION_IMAGE_PREFIX: String? = null

private val ONLINE_LEGITIMATION_IMAGE_EXTENSION: String? = null

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_WIDTH = 0

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_HEIGHT = 0

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_QUALITY = 0
