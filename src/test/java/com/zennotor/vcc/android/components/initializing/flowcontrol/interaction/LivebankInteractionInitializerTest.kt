/*
 * Checks what LivebankInteractionInitializer.startInteraction does when creating a video
 * interaction fails. Each collaborator answers by method name: the type is Video, technical
 * verification succeeds with empty results, and the connection-preference timeout is 5.
 * createInteraction fails with IOException("refused"). The user interactor counts every
 * shouldChangeConnectionType question and never answers it. The test runs virtual time on a
 * TestScheduler and idles the Robolectric main looper, so timers and main-thread work run before
 * the assertions.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import android.os.Looper
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.TestScheduler
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

/** A video interaction's start, with every collaborator a fake and the server's answers given by the test. */
@RunWith(RobolectricTestRunner::class)
class LivebankInteractionInitializerTest {
    private val scheduler = TestScheduler()
    /**
     * Counts the shouldChangeConnectionType questions the initializer asks; the test expects it to
     * stay 0.
     */
    private var connectionTypeQuestions = 0

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /**
     * Builds a fresh initializer on each call. The arguments are positional and follow the
     * constructor's order, so adding or moving a constructor parameter means editing this list.
     * Observable.never() is a stream that emits nothing and never terminates.
     */
    private fun initializer() = LivebankInteractionInitializer(
        fake(), fake(),
        fake { name, _ -> if (name == "getType") InteractionType.Video else null },
        fake { name, _ -> if (name == "startTechnicalVerification") Single.just(TechnicalVerificationResults(NetworkDiagnosticResults(), emptyList())) else null },
        fake(), fake(),
        // the change-connection-type timeout, in seconds
        fake { name, _ -> if (name == "getChangeConnectionPreferenceTimeout") 5 else null },
        fake { name, _ -> if (name == "createInteraction") Single.error<Any>(IOException("refused")) else null },
        Observable.never(),
        fake { name, _ ->
            if (name == "getInitializationUserInteractor") fake<InitializationUserInteractor> { question, _ ->
                if (question == "shouldChangeConnectionType") { connectionTypeQuestions++; Single.never<Any>() } else null
            } else null
        },
        fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
        fake { name, _ -> if (name == "isChannelAvailable") true else null },
        fake(), fake(), fake(), fake(), fake(), fake(), fake())

    @Test
    fun aFailedInteractionRequestNeverAsksToChangeTheConnectionType() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val errors = mutableListOf<Throwable>()

        initializer().startInteraction().subscribe({}, { errors += it })
        // Advances exactly the 5 s the timeout handler returns, so a question scheduled on that
        // timeout would already be due.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        // Runs everything queued on the main looper, so results posted there arrive before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails if more than one error arrived, so the refusal must be reported
        // exactly once.
        assertEquals("refused", errors.single().message)
        assertEquals(0, connectionTypeQuestions)
    }
}
