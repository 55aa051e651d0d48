/*
 * The interactor is built over fakes, and only the component fake records what it is asked, as a
 * list of method names. The uploader fake fails every upload with an IOException, and the event
 * mapper is real. Trampoline on the io scheduler lets the failed upload and the interactor's
 * handling of it finish inside the call. The models the screen would receive are observed with
 * modelStream.test().
 */
package com.zennotor.vcc.android.feature.kyc

import com.gartenix.gson.Gson
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.kyc.local.KycIdleModel
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The KYC interactor between the screen and the KYC component: cancel, retake, and a failed photo upload. */
@RunWith(RobolectricTestRunner::class)
class LivebankKycInteractorTest {
    /**
     * Method names called on the component, in order.
     */
    private val componentCalls = mutableListOf<String>()

    private lateinit var interactor: LivebankKycInteractor

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Records every method name called on the component and returns null.
        val component = fake<KycComponent> { name, _ -> componentCalls.add(name); null }
        // The upload server refuses the photo.
        val uploader = fake<FileUploader> { name, _ -> if (name == "upload") Observable.error<Any>(IOException("refused")) else null }
        // The remaining collaborators are bare fakes that no test here inspects.
        interactor = LivebankKycInteractor(component, fake<VideoComponent>(), fake<InteractionNavigatorProvider>(),
            fake<ImageProcessor>(), uploader, KycEventToModelMapper(Gson()))
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun cancelTellsTheComponentOnlyWhenAskedAndClosesTheStepScreen() {
        val models = interactor.modelStream.test()
        // true forwards the cancel to the component and false does not, yet each call emits an
        // idle model.
        interactor.cancelCurrentStep(true)
        interactor.cancelCurrentStep(false)

        // Only the first cancel reached the component.
        assertEquals(listOf("cancelCurrentStep"), componentCalls)
        // One KycIdleModel per cancel call, which closes the step screen both times.
        models.assertValues(KycIdleModel, KycIdleModel)
    }

    @Test
    fun retakeReplaysTheStep() {
        // A retake asks the component to replay the last step and nothing else.
        interactor.onTakenPhotoRetake()
        assertEquals(listOf("replayLastStep"), componentCalls)
    }

    @Test
    fun aFailedPhotoUploadCancelsTheStep() {
        val models = interactor.modelStream.test()
        // The upload fails at once, so by the time this call returns the step is cancelled and the
        // screen is idle.
        interactor.onTakenPhotoAccepted(byteArrayOf(1, 2, 3))

        assertEquals(listOf("cancelCurrentStep"), componentCalls)
        models.assertValues(KycIdleModel)
    }
}
