/*
 * Drives LivebankInteractionStateProvider through state changes. Its event aggregator only records
 * what the provider publishes. One test checks that three start-up moves in a row are accepted and
 * that each is announced with an InteractionStateChangedEvent. The other checks that a fresh
 * provider refuses a jump straight to OnCall, keeps its state and announces nothing.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The interaction's state machine: start-up moves are accepted and announced, moves it does not list are refused. */
public class LivebankInteractionStateProviderTest {

    /** Records what the provider publishes. */
    static final class RecordingAggregator implements IInteractionEventAggregator {
        /**
         * Keeps every published event of any type, in order. The tests filter for
         * InteractionStateChangedEvent, so other events the provider might publish do not affect
         * the counts.
         */
        final List<Object> published = new ArrayList<>();
        @Override public <T> void publish(T event) { published.add(event); }
        /**
         * An empty stream, so anything the provider subscribes to completes at once without
         * emitting.
         */
        @Override public <T> Observable<T> getStream(Class<T> eventType) { return Observable.empty(); }
        @Override public void close() { }
    }

    @Test
    public void startUpMovesAreAcceptedAndAnnounced() {
        RecordingAggregator events = new RecordingAggregator();
        LivebankInteractionStateProvider provider = new LivebankInteractionStateProvider(events);

        provider.changeState(InteractionObjectState.InitializationInProgress);
        provider.changeState(InteractionObjectState.Initialized);
        provider.changeState(InteractionObjectState.OnCall);

        assertEquals(InteractionObjectState.OnCall, provider.getState());
        long changes = events.published.stream().filter(e -> e instanceof InteractionStateChangedEvent).count();
        // Three accepted moves must give exactly three change events. A missing or doubled
        // announcement changes this count.
        assertEquals(3, changes);
    }

    @Test
    public void aMoveTheMachineDoesNotListIsRefused() {
        RecordingAggregator events = new RecordingAggregator();
        LivebankInteractionStateProvider provider = new LivebankInteractionStateProvider(events);

        try {
            // A new provider is NonInitialized, as the catch block confirms, so this skips both
            // initialization steps.
            provider.changeState(InteractionObjectState.OnCall);
            fail("NonInitialized -> OnCall was accepted");
        } catch (RuntimeException expected) {
            assertEquals(InteractionObjectState.NonInitialized, provider.getState());
            // A refused move must leave no trace: the state stays and no change event is
            // published.
            assertTrue(events.published.stream().noneMatch(e -> e instanceof InteractionStateChangedEvent));
        }
    }
}
