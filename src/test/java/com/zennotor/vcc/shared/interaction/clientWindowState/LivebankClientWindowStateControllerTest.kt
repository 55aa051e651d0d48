/*
 * Builds the controller with three fakes and an RxJava TestScheduler that only the test advances.
 * The operation service fake collects every clientWindowStateChanged payload, and the interaction
 * object reports itself as initialized. Two app events fired within one second are expected to
 * give two reports, in order, once that second has passed.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.gartenix.reactivex.schedulers.TestScheduler
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.rest.ClientWindowAppState
import com.zennotor.vcc.android.rest.ClientWindowState
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/** App state changes are collapsed per one-second window before they are reported to the server. */
class LivebankClientWindowStateControllerTest {
    /**
     * Virtual time only moves on advanceTimeBy, so nothing is reported until the test advances it.
     */
    private val scheduler = TestScheduler()
    private val sent = mutableListOf<ClientWindowStateChangeDto>()

    private val controller = LivebankClientWindowStateController(
        fake<IClientOperationService> { name, args ->
            if (name == "clientWindowStateChanged") sent.add(args[0] as ClientWindowStateChangeDto)
            null
        },
        fake<IInteractionObject> { name, _ -> if (name == "isInitialized") true else null },
        fake<LifecycleAppStateComponent>(),
        scheduler)

    @Test
    fun aRunningAndAVisibilityChangeInOneWindowAreBothReported() {
        controller.onAppFinished()
        controller.onAppBackgrounded()
        // Advancing exactly one second closes the window, and the collected changes are sent.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(2, sent.size)
        // The finished event comes out first as a Minimized window state, and the backgrounded
        // event follows as a Background app state.
        assertEquals(ClientWindowState.Minimized, sent[0].state)
        assertEquals(ClientWindowAppState.Background, sent[1].appState)
    }
}
