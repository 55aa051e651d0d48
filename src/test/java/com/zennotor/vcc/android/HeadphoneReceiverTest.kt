package com.zennotor.vcc.android

import android.content.Intent
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.util.di.component.CoreComponent
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Headphones plugged in switch the speakerphone off; unplugged, the speakerphone goes back to how it was before. */
@RunWith(RobolectricTestRunner::class)
class HeadphoneReceiverTest {
    private var speakerOn = false
    private val audio = fake<AudioComponent> { name, _ ->
        when (name) {
            "isSpeakerphoneOn" -> return@fake speakerOn
            "turnOnSpeakerphone" -> speakerOn = true
            "turnOffSpeakerphone" -> speakerOn = false
        }
        null
    }
    private val receiver = HeadphoneReceiver(audio, fake<IInteractionEventAggregator>())
    private var graphBefore: CoreComponent? = null

    /** The receiver injects on each broadcast; a graph that injects nothing keeps the fakes it was built with. */
    @Before
    fun setUp() {
        graphBefore = InjectionCoreContext.getCoreComponent()
        InjectionCoreContext.setCoreComponent(fake<CoreComponent>())
    }

    @After
    fun tearDown() = InjectionCoreContext.setCoreComponent(graphBefore)

    /** The broadcast the receiver listens for, with its state extra (a hidden name, here its placeholder): 1 plugged, 0 unplugged. */
    private fun headset(state: Int) = receiver.onReceive(RuntimeEnvironment.getApplication(),
        Intent(HeadphoneReceiver.INTENT_FILTER.getAction(0)).putExtra("s16050", state))

    @Test
    fun theSpeakerphoneOffBeforePluggingStaysOffAfterUnplugging() {
        headset(1)
        headset(0)
        assertEquals(false, speakerOn)
    }

    @Test
    fun theSpeakerphoneOnBeforePluggingIsOffWhilePluggedAndOnAgainAfterUnplugging() {
        speakerOn = true
        headset(1)
        assertEquals(false, speakerOn)
        headset(0)
        assertEquals(true, speakerOn)
    }
}
