/*
 * Checks which exit path LivebankExitActionsNavigator takes by recording the name of every
 * ExitActionsProvider method it calls. navigator() builds one navigator from three inputs: whether
 * the remote-settings callback runs at once, the session mode the session provider returns, and
 * the state the interaction state provider returns. Each test presses one button and compares the
 * recorded names with the expected list.
 */
package com.zennotor.vcc.android.components.navigation.exitActions;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertEquals;

import com.gartenix.dagger.Lazy;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Which way the exit and summary buttons leave, by what the server has sent, the session mode and the interaction's state. */
public class LivebankExitActionsNavigatorTest {
    /**
     * Shared by every navigator a test builds, so calls accumulate in the order the buttons are
     * pressed.
     */
    private final List<String> chosen = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private LivebankExitActionsNavigator navigator(boolean remoteSettings, SessionProvider.SessionMode mode, InteractionObjectState state) {
        IClientApplicationConfigurationProvider config = fake(IClientApplicationConfigurationProvider.class, (name, args) -> {
            // When remoteSettings is true, the callback passed to
            // invokeWhenRemoteSettingsAvailable runs synchronously with null, so the settings look
            // available before any button is pressed. When it is false, the callback never runs.
            if (remoteSettings && name.equals("invokeWhenRemoteSettingsAvailable")) ((Action1<Object>) args[0]).call(null);
            return null;
        });
        // The same states object is handed to the navigator directly and, through the Lazy, to the
        // InteractionObject, so both sources report the same state.
        InteractionStateProvider states = fake(InteractionStateProvider.class, (name, args) -> name.equals("getState") ? state : null);
        InteractionObject interaction = new InteractionObject(() -> null, () -> null, (Lazy<InteractionStateProvider>) () -> states, () -> null);
        ExitActionsProvider exits = fake(ExitActionsProvider.class, (name, args) -> {
            // Every provider method is recorded by name whatever its arguments, and it returns
            // null.
            chosen.add(name);
            return null;
        });
        return new LivebankExitActionsNavigator(config, fake(InteractionNavigatorProvider.class),
                fake(SessionProvider.class, (name, args) -> name.equals("getSessionMode") ? mode : null),
                exits, states, interaction, fake(ExternalAppCommunicationApi.class));
    }

    @Test
    public void beforeTheServerSettingsArriveExitDisconnectsAndCloses() {
        // Without settings, the OnHold state leads to no question: exit goes straight to
        // disconnectAndClose.
        navigator(false, SessionProvider.SessionMode.CC.AvWithCc.INSTANCE, InteractionObjectState.OnHold).exitButtonPressed();
        assertEquals(List.of("disconnectAndClose"), chosen);
    }

    @Test
    public void exitDuringHoldAsksBeforeDisconnecting() {
        // With settings present, the same OnHold state asks first.
        navigator(true, SessionProvider.SessionMode.CC.AvWithCc.INSTANCE, InteractionObjectState.OnHold).exitButtonPressed();
        assertEquals(List.of("askForDisconnect"), chosen);
    }

    @Test
    public void summaryExitReturnsToTheChatWithCcAndElseLeaves() {
        // The session mode alone changes the summary exit here: ChatWithCc reopens the interaction
        // view, and NoWaiting leaves through exitSummary.
        navigator(true, SessionProvider.SessionMode.CC.ChatWithCc.INSTANCE, InteractionObjectState.Finished).exitSummaryPressed();
        navigator(true, SessionProvider.SessionMode.NoWaiting.INSTANCE, InteractionObjectState.Finished).exitSummaryPressed();
        // Both navigators write to the same chosen list, so the ChatWithCc choice comes first and
        // the NoWaiting choice second.
        assertEquals(List.of("openInteractionView", "exitSummary"), chosen);
    }
}
