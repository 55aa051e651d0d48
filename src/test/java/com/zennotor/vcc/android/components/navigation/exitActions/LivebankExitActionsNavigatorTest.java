package com.zennotor.vcc.android.components.navigation.exitActions;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/** Which way the exit and summary buttons leave, by what the server has sent, the session mode and the interaction's state. */
public class LivebankExitActionsNavigatorTest {
    private final List<String> chosen = new ArrayList<>();

    /** A collaborator answering the named methods, and nothing/no otherwise. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Function<java.lang.reflect.Method, Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            Object a = answer.apply(m);
            if (a != null) return a;
            if (m.getReturnType() == boolean.class) return false;
            if (m.getName().equals("toString")) return type.getSimpleName();
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private LivebankExitActionsNavigator navigator(boolean remoteSettings, SessionProvider.SessionMode mode, InteractionObjectState state) {
        IClientApplicationConfigurationProvider config = fake(IClientApplicationConfigurationProvider.class, m -> null);
        if (remoteSettings) {
            config = (IClientApplicationConfigurationProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {IClientApplicationConfigurationProvider.class}, (p, m, args) -> {
                        if (m.getName().equals("invokeWhenRemoteSettingsAvailable")) ((Action1<Object>) args[0]).call(p);
                        return m.getReturnType() == boolean.class ? false : null;
                    });
        }
        InteractionStateProvider states = fake(InteractionStateProvider.class, m -> m.getName().equals("getState") ? state : null);
        InteractionObject interaction = new InteractionObject(() -> null, () -> null, (Lazy<InteractionStateProvider>) () -> states, () -> null);
        ExitActionsProvider exits = fake(ExitActionsProvider.class, m -> {
            if (m.getDeclaringClass() == ExitActionsProvider.class) chosen.add(m.getName());
            return null;
        });
        return new LivebankExitActionsNavigator(config, fake(InteractionNavigatorProvider.class, m -> null),
                fake(SessionProvider.class, m -> m.getName().equals("getSessionMode") ? mode : null),
                exits, states, interaction, fake(ExternalAppCommunicationApi.class, m -> null));
    }

    @Test
    public void beforeTheServerSettingsArriveExitDisconnectsAndCloses() {
        navigator(false, SessionProvider.SessionMode.CC.AvWithCc.INSTANCE, InteractionObjectState.OnHold).exitButtonPressed();
        assertEquals(List.of("disconnectAndClose"), chosen);
    }

    @Test
    public void exitDuringHoldAsksBeforeDisconnecting() {
        navigator(true, SessionProvider.SessionMode.CC.AvWithCc.INSTANCE, InteractionObjectState.OnHold).exitButtonPressed();
        assertEquals(List.of("askForDisconnect"), chosen);
    }

    @Test
    public void summaryExitReturnsToTheChatWithCcAndElseLeaves() {
        navigator(true, SessionProvider.SessionMode.CC.ChatWithCc.INSTANCE, InteractionObjectState.Finished).exitSummaryPressed();
        navigator(true, SessionProvider.SessionMode.NoWaiting.INSTANCE, InteractionObjectState.Finished).exitSummaryPressed();
        assertEquals(List.of("openInteractionView", "exitSummary"), chosen);
    }
}
