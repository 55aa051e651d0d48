package com.zennotor.vcc.shared.statistics;

import static com.zennotor.vcc.testing.Fakes.fake;

import android.os.Handler;
import android.os.Looper;

import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aggregator's start and stop around an interaction. */
@RunWith(RobolectricTestRunner.class)
public class VccStatisticsAggregatorTest {

    @Test
    public void initBeforeTheWorkerHandlerHasRunAnythingStartsTheClock() {
        IInteractionObject interaction = fake(IInteractionObject.class,
                (name, a) -> name.equals("getTimeProvider") ? fake(ITimeProvider.class) : null);
        // The main looper is paused, so nothing posted to this handler has run yet.
        VccStatisticsAggregator aggregator = new VccStatisticsAggregator(interaction, () -> null,
                fake(ILogService.class), new Handler(Looper.getMainLooper()));

        aggregator.init();
        aggregator.stop();
    }
}
