/*
 * Run-step events are pushed into the steps subject, which the component receives as its event
 * stream; runStep sends a step with id "step-<type>" at the Instruction sub-step. After
 * subscribeEvents the component keeps the latest run step. Completing or cancelling it sends a
 * request through a hand-written service that records the request and answers at once. Replaying
 * it re-emits the step to the attached listener, whose subject collects events into delivered.
 * setUp attaches the listener and subscribes before any test pushes a step, since a PublishSubject
 * does not replay earlier items. Trampoline schedulers keep each reaction on the test thread.
 */
package com.zennotor.vcc.android.feature.kyc.component

import com.gartenix.gson.Gson
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.reactivex.subjects.Subject
import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.kyc.listener.KycEventListener
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler
import com.zennotor.vcc.android.rest.CompleteStepStatus
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepInfo
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepResponse
import com.zennotor.vcc.android.rest.KnowYourCustomerRunProcessResponse
import com.zennotor.vcc.android.rest.KnowYourCustomerStep
import com.zennotor.vcc.android.rest.KnowYourCustomerSubStep
import com.zennotor.vcc.android.rest.PhotoType
import com.zennotor.vcc.android.rest.TakePhotoResult
import com.zennotor.vcc.android.rest.TakePhotoStepCompleteData
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The KYC component's step machine: the server's run-step is remembered, then completed, cancelled or replayed. */
@RunWith(RobolectricTestRunner::class)
class LivebankKycComponentTest {
    /**
     * The same Gson used by the component, so stepDataSerialized can be parsed back here.
     */
    private val gson = Gson()
    /**
     * Run steps are pushed in by hand with onNext.
     */
    private val steps = PublishSubject.create<KnowYourCustomerEvent>()
    /**
     * Every completed-step request, in order.
     */
    private val sent = mutableListOf<KnowYourCustomerCompleteStepRequest>()
    /**
     * Every event forwarded to the listener.
     */
    private val delivered = mutableListOf<KnowYourCustomerEvent>()

    /** The KYC service: records each completed step and answers it. */
    private val service = object : IKnowYourCustomerService {
        // The two-argument form delegates with a no-op error callback.
        override fun completeStep(request: KnowYourCustomerCompleteStepRequest, onSuccess: Action1<KnowYourCustomerCompleteStepResponse>) =
            completeStep(request, onSuccess, Action1 { })
        // Records the request and answers success synchronously with an empty response.
        override fun completeStep(request: KnowYourCustomerCompleteStepRequest, onSuccess: Action1<KnowYourCustomerCompleteStepResponse>, onError: Action1<Exception>) {
            sent.add(request)
            onSuccess.call(KnowYourCustomerCompleteStepResponse())
        }
        // Neither runProcess overload ever answers.
        override fun runProcess(onSuccess: Action1<KnowYourCustomerRunProcessResponse>) = Unit
        override fun runProcess(onSuccess: Action1<KnowYourCustomerRunProcessResponse>, onError: Action1<Exception>) = Unit
    }

    private lateinit var component: LivebankKycComponent

    @Before
    fun setUp() {
        // Trampoline on both schedulers keeps the component's reactions synchronous.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val navigator = fake<InteractionNavigator>()
        // The provider hands out one fake navigator and returns null for anything else.
        val navigatorProvider = fake<InteractionNavigatorProvider> { name, _ -> if (name == "getInteractionNavigator") navigator else null }
        component = LivebankKycComponent(steps, LivebankKycListenerHandler(), service, navigatorProvider, gson)
        component.attachKycEventListener(object : KycEventListener {
            // Subscribing before the listener is attached means every forwarded event lands in
            // delivered.
            override val eventListener: Subject<KnowYourCustomerEvent> = PublishSubject.create<KnowYourCustomerEvent>().also {
                it.subscribe { e -> delivered.add(e) }
            }
        })
        // Called after the listener is attached, and before any step is pushed, so no step is
        // lost.
        component.subscribeEvents()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * The step id embeds the enum's name; for example, TakePhoto gives "step-TakePhoto".
     */
    private fun runStep(type: KnowYourCustomerStep) = steps.onNext(KnowYourCustomerEvent.KnowYourCustomerRunStep(
        KnowYourCustomerCompleteStepInfo().apply { stepId = "step-$type"; stepType = type; subStep = KnowYourCustomerSubStep.Instruction }))

    @Test
    fun aTakenPhotoCompletesTheRunningStep() {
        runStep(KnowYourCustomerStep.TakePhoto)
        // Completes the step that is currently running, with the uploaded file's id.
        component.completeTakePhoto("file-1", PhotoType.FacePhoto)

        val request = sent.single()
        assertEquals("step-TakePhoto", request.stepId)
        assertEquals(CompleteStepStatus.Ok, request.status)
        // The step result arrives as a JSON string in stepDataSerialized.
        val data = gson.fromJson(request.stepDataSerialized, TakePhotoStepCompleteData::class.java)
        assertEquals(TakePhotoResult.Success, data.result)
        assertEquals("file-1", data.photoFileId)
    }

    @Test
    fun cancellingAPhotoStepSendsACancelResultAndOtherStepsACancelledStatus() {
        runStep(KnowYourCustomerStep.TakePhoto)
        // A photo step is cancelled with status Ok and a Cancel result in its data.
        component.cancelCurrentStep()
        runStep(KnowYourCustomerStep.Agreement)
        // Any other step is cancelled with status Cancelled and no data.
        component.cancelCurrentStep()

        // One request per cancel, each for the step that was running at the time.
        assertEquals(2, sent.size)
        assertEquals(CompleteStepStatus.Ok, sent[0].status)
        assertEquals(TakePhotoResult.Cancel, gson.fromJson(sent[0].stepDataSerialized, TakePhotoStepCompleteData::class.java).result)
        assertEquals("step-Agreement", sent[1].stepId)
        assertEquals(CompleteStepStatus.Cancelled, sent[1].status)
        assertNull(sent[1].stepDataSerialized)
    }

    @Test
    fun retryReplaysTheLastStepWithoutSendingAnything() {
        runStep(KnowYourCustomerStep.TakePhoto)
        // Drops whatever the run step itself delivered, so only the replay is counted.
        delivered.clear()

        component.replayLastStep()

        // The replayed event is the remembered run step, with the same step id.
        val replayed = delivered.single() as KnowYourCustomerEvent.KnowYourCustomerRunStep
        assertEquals("step-TakePhoto", replayed.callbackDTO.stepId)
        // Replaying sends nothing to the server.
        assertTrue(sent.isEmpty())
    }
}
