/*
 * Drives a LivebankOLPInteractor wired to a real LivebankOLPComponent and
 * InteractionEventAggregator. Tests push step and finish events through the aggregator and check
 * the models the interactor emits on modelStream. The services, navigator, video component and
 * uploader are fakes whose handlers get a method name and its arguments. They record the name in
 * calls and answer callbacks through server and upload, so each test can assert both the models
 * and the side effects. Delays on the computation scheduler wait for a TestScheduler that tests
 * advance by hand, while IO and main-thread work run inline.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.gartenix.reactivex.android.plugins.RxAndroidPlugins
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.schedulers.TestScheduler
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponentActionListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPDocumentVerificationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPExitModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationResult
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * The OLP interactor's states follow the server's online-legitimation pushes, joined as the SDK joins them:
 * InteractionEventAggregator -> LivebankOLPComponent -> interactor (the pushes enter as InteractionCallbackEventsProvider
 * publishes them; its channel path stops at a hidden charset name, see README "Hidden strings").
 */
@RunWith(RobolectricTestRunner::class)
class LivebankOLPInteractorTest {
    /**
     * Installed as the computation scheduler in setUp, so delayed emissions happen only when a
     * test calls advanceTimeBy or triggerActions.
     */
    private val time = TestScheduler()
    /** Calls that reached the video component, the navigator and the OLP / terms services, by method name. */
    private val calls = mutableListOf<String>()
    /**
     * Read by server on each callback-style call: while true, the failure callback gets an
     * IOException and the success callback is not run.
     */
    private var serverRefuses = false
    /**
     * Holds the terms list from the last server call that carried one; the refused-terms test
     * reads its acceptance flags.
     */
    private var sentTerms: TermsResponseListDto? = null
    /**
     * The answer the video fake gives to isUsingFrontCamera; the listener flips it on each swap
     * request, so two swaps bring it back to true.
     */
    private var usingFrontCamera = true

    /** Answers each call as the server would: success, or a refusal while serverRefuses. */
    private fun server(name: String, args: Array<Any?>): Any? {
        // Every call is recorded, including calls that carry no callbacks.
        calls.add(name)
        // A call counts as callback-style only when the second-last argument is an Action0, and
        // the last argument is then taken as the failure callback; for args (dto, onSuccess,
        // onError) of size 3, index 1 is checked and index 2 gets the error.
        if (args.size >= 2 && args[args.size - 2] is Action0) {
            // The terms are kept before the answer is chosen, so what was sent can be inspected
            // even when the server refuses.
            args.filterIsInstance<TermsResponseListDto>().firstOrNull()?.let { sentTerms = it }
            @Suppress("UNCHECKED_CAST")
            if (serverRefuses) (args.last() as Action1<Exception>).call(IOException("refused"))
            else (args[args.size - 2] as Action0).call()
        }
        // Results come only through the callbacks, so any non-void method on these fakes returns
        // null.
        return null
    }

    /** The upload server refuses every photo. */
    @Suppress("UNCHECKED_CAST")
    private fun upload(name: String, args: Array<Any?>): Any? {
        // Only a three-argument call is answered, and its third argument is the error lambda, so
        // each such upload fails with an IOException; other calls just return null.
        if (args.size == 3) (args[2] as (Throwable) -> Unit)(IOException("chunk refused"))
        return null
    }

    /**
     * Both are rebuilt in setUp before each test, so no pushed event or interactor state carries
     * over between tests.
     */
    private lateinit var aggregator: InteractionEventAggregator
    private lateinit var interactor: LivebankOLPInteractor

    @Before
    fun setUp() {
        // Any delay the interactor schedules on the computation scheduler now waits on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        // IO and main-thread work run at once on the calling thread, so service answers and models
        // land before a test's next line.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The component reads both online-legitimation streams of this aggregator, so pushStep and
        // pushFinish reach it.
        aggregator = InteractionEventAggregator()
        val navigator = fake<InteractionNavigator> { name, _ -> calls.add(name); null }
        // Only getInteractionNavigator returns the recording navigator; any other provider method
        // gives null.
        val navigatorProvider = fake<InteractionNavigatorProvider> { name, _ -> if (name == "getInteractionNavigator") navigator else null }
        val component = LivebankOLPComponent(aggregator.onlineLegitimationEventStream, aggregator.onlineLegitimationStartRequestEventStream,
            navigatorProvider, fake<IClientOperationService>(::server), fake<IVccMediaProvider>())
        // Subscribed before any push, because the first test pushes a step before the interactor
        // is started.
        component.subscribeEvents()
        // One server handler backs the OLP, terms and client-operation services, so the single
        // serverRefuses flag fails all of them together.
        interactor = LivebankOLPInteractor(navigatorProvider, fake<IOnlineLegitimationService>(::server), fake<ITermsService>(::server),
            fake<FileUploader>(::upload), fake<ImageProcessor>(), fake<IClientOperationService>(::server), component,
            fake<VideoComponent> { name, _ -> calls.add(name); if (name == "isUsingFrontCamera") usingFrontCamera else null })
        // The camera the screen shows: it swaps when the component asks.
        component.attachOLPListener(object : OLPComponentActionListener {
            // Each swap is also recorded by name, which is how the document-verification test
            // counts two swaps.
            override fun onSwapCameraRequested() { calls.add("swapCamera"); usingFrontCamera = !usingFrontCamera }
            override fun onChangeCameraPreview(newValue: Boolean) = Unit
        })
    }

    @After
    fun tearDown() {
        // Both plugin registries are reset so the TestScheduler and trampoline handlers don't
        // reach other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** A server push as InteractionCallbackEventsProvider publishes it (a step the SDK doesn't know arrives as a null step). */
    private fun pushStep(step: OnlineLegitimationStepType?) = aggregator.publish(
        OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(PerformOnlineLegitimationStepDTO().apply { this.step = step }))

    /**
     * Publishes a finish event with only its result set; the cancel test sends Canceled.
     */
    private fun pushFinish(result: OnlineLegitimationResult) = aggregator.publish(
        OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(FinishOnlineLegitimationProcessDTO().apply { this.result = result }))

    /** The screen's start: the interactor listens to the component a second later. */
    private fun started() = interactor.modelStream.test().also {
        // The observer is subscribed on the line above, before start, so no model emitted on start
        // is missed.
        interactor.start()
        // The full 1000 ms is needed: the first test shows that nothing arrives at 999 ms.
        time.advanceTimeBy(1000, MILLISECONDS)
    }

    @Test
    fun aStepSentBeforeStartReachesTheInteractorASecondAfterStartAndOpensTheCamera() {
        // Observing starts before anything is pushed or started.
        val models = interactor.modelStream.test()
        // The step is pushed before start; the component holds it until the interactor begins
        // listening.
        pushStep(OnlineLegitimationStepType.IdentityFrontVerification)
        interactor.start()
        // At 999 ms on the test clock the interactor is not yet listening, so no model has come.
        time.advanceTimeBy(999, MILLISECONDS)
        models.assertNoValues()

        // The last millisecond reaches 1000 ms, which releases the front-of-document camera model.
        time.advanceTimeBy(1, MILLISECONDS)
        models.assertValues(OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT))
        // The call's own video pauses while the camera takes the photo.
        assertTrue(calls.toString(), calls.contains("pauseClientVideo"))
    }

    @Test
    fun aSwayStepDuringAPhotoStepCancelsThePhotoGoesIdleAndComesBackTwoSecondsLater() {
        val models = started()
        pushStep(OnlineLegitimationStepType.IdentityBackVerification)
        // triggerActions runs only actions due at the current virtual time, so the back-side
        // camera model appears without moving the clock.
        time.triggerActions()
        pushStep(OnlineLegitimationStepType.VerticalSwayVerification)
        time.triggerActions()

        // The sway step cancels the photo at once: the camera model is followed by idle before any
        // time passes.
        models.assertValues(OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK), OLPIdleModel)
        assertTrue(calls.toString(), calls.contains("cancelOnlineLegitimationPhoto"))

        // The sway model waits 2000 ms on the clock and then arrives as a vertical
        // document-verification model.
        time.advanceTimeBy(2000, MILLISECONDS)
        models.assertValues(OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK), OLPIdleModel,
            OLPDocumentVerificationModel(OLPSwayOrientation.VERTICAL))
    }

    @Test
    fun aStepTheSdkDoesNotKnowCancelsThePhotoStepAndShowsNothing() {
        val models = started()
        pushStep(OnlineLegitimationStepType.FaceVerification)
        time.triggerActions()
        // A null step is what an unknown step becomes.
        pushStep(null)
        // Five seconds pass to show that no later model follows from it.
        time.advanceTimeBy(5000, MILLISECONDS)

        // Only the face camera model from before the unknown step has been emitted, yet the photo
        // was still cancelled on the service.
        models.assertValues(OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_FACE))
        assertTrue(calls.toString(), calls.contains("cancelOnlineLegitimationPhoto"))
    }

    @Test
    fun theServerCancellingTheProcessEndsItAndRestartsTheCallVideoASecondLater() {
        val models = started()
        pushFinish(OnlineLegitimationResult.Canceled)
        time.triggerActions()

        // The cancelled model comes at once, but the call video is not yet restarted.
        models.assertValues(OLPCancelledModel)
        assertFalse(calls.toString(), calls.contains("startClientVideo"))
        // One more second on the test clock restarts the client video.
        time.advanceTimeBy(1000, MILLISECONDS)
        assertTrue(calls.toString(), calls.contains("startClientVideo"))
    }

    @Test
    fun aPhotoCancelTheServerRefusesEndsInAnError() {
        // No start is needed here: takePhotoCancelled emits models directly.
        val models = interactor.modelStream.test()
        serverRefuses = true
        // The cancel request goes to the refusing server, so its failure callback adds the network
        // error after the hint and idle models.
        interactor.takePhotoCancelled()

        models.assertValues(OLPHintModel(false), OLPIdleModel,
            OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoCancelNetworkRequestFailed))
    }

    @Test
    fun refusedTermsAreSentAllUnacceptedAndCloseTheProcess() {
        val models = interactor.modelStream.test()
        // t1 was accepted and t2 was not, both checked by the user.
        interactor.uploadDeniedTermsAndConditionsResult(OLPTermsAndConditionsModel(
            listOf(OLPConditionModel("t1", true, userChecked = true), OLPConditionModel("t2", false, userChecked = true)), null))

        // Both flags arrive false: on denial every condition is sent unaccepted, whatever the user
        // chose.
        assertEquals(listOf(false, false), sentTerms!!.termsList.map { it.isAccepted })
        // Exit is the only model, and the navigator is told to close the process.
        models.assertValues(OLPExitModel)
        assertTrue(calls.toString(), calls.contains("closeOlpProcess"))
    }

    @Test
    fun stoppedItHearsNoStepUntilStartedAgain() {
        val models = started()
        // After stop, a step pushed and triggered produces no model.
        interactor.stop()
        pushStep(OnlineLegitimationStepType.FaceVerification)
        time.triggerActions()
        models.assertNoValues()

        // Starting again and waiting the full second delivers the face step pushed while stopped.
        interactor.start()
        time.advanceTimeBy(1000, MILLISECONDS)
        models.assertValues(OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_FACE))
    }

    @Test
    fun documentVerificationRunsOnTheBackCameraAndGivesTheFrontCameraBack() {
        val models = interactor.modelStream.test()
        // Starting on the front camera, the request swaps to the back camera.
        interactor.onOLPDocumentVerificationRequested()
        assertFalse(usingFrontCamera)

        // Finishing swaps back, two swaps in all, and emits the hint-off and idle models.
        interactor.onOLPDocumentVerificationFinished()
        assertTrue(usingFrontCamera)
        assertEquals(2, calls.count { it == "swapCamera" })
        models.assertValues(OLPHintModel(false), OLPIdleModel)
    }

    @Test
    fun anAcceptedPhotoTheUploadRefusesEndsInAnUploadError() {
        val models = interactor.modelStream.test()
        // Three bytes go to the upload fake, which fails the three-argument call.
        interactor.onPhotoTakenAccepted(byteArrayOf(1, 2, 3))

        // The chunk-upload error is the one and only model emitted.
        assertEquals(OLPErrorType.OLPErrorTakingPhotoUploadChunkNetworkRequestFailed, (models.values().single() as OLPErrorModel).errorType)
    }
}
