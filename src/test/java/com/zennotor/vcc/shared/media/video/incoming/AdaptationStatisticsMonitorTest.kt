package com.zennotor.vcc.shared.media.video.incoming

import com.zennotor.util.Action1
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.Assert.assertTrue
import org.junit.Test

/** The in-memory adaptation monitor and the remote settings that switch it off. */
class AdaptationStatisticsMonitorTest {
    @Test
    fun settingsAlreadyForbiddingDebugOptionsDisableTheMonitor() {
        // The remote settings are already there, so the callback runs during construction.
        lateinit var settings: IClientApplicationConfigurationProvider
        settings = fake { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "invokeWhenRemoteSettingsAvailable") (args[0] as Action1<IClientApplicationConfigurationProvider>).call(settings)
            null
        }
        val monitor = AdaptationStatisticsMonitor(fake<IAdaptationConfiguration>(), settings)

        monitor.notifyBandwidthDowngradeRequest(1000, 256)

        assertTrue(monitor.summary.bandwidthChangeRequests.isEmpty())
    }
}
