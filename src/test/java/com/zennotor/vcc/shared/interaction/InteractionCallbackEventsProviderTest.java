/*
 * Builds an InteractionCallbackEventsProvider from a Gson-backed serializer and fakes for its
 * other collaborators, then feeds it hand-made callback DTOs through dispatchEvent. The aggregator
 * fake appends each published event to a list, and the media-state fake records the name of every
 * method called on it. Each test then asserts on the number, order, type and content of the
 * published events. The same Gson, with the network adapters registered, serves the serializer and
 * is also passed to the provider.
 */
package com.zennotor.vcc.shared.interaction;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartenix.gson.Gson;
import com.gartenix.gson.GsonBuilder;
import com.zennotor.util.gsonadapters.GsonAdaptersKt;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedEvent;
import com.zennotor.vcc.android.events.files.TransferredFileType;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Server pushes (CallbackDTOs) become the events the SDK publishes. */
public class InteractionCallbackEventsProviderTest {
    private final List<Object> published = new ArrayList<>();
    private final List<String> mediaCalls = new ArrayList<>();
    /**
     * With HTML escaping off, Gson writes characters such as '<' and '=' literally instead of as
     * unicode escapes.
     */
    private final Gson gson = GsonAdaptersKt.registerGsonNetworkAdapters(new GsonBuilder().disableHtmlEscaping()).create();

    private final InteractionCallbackEventsProvider provider = new InteractionCallbackEventsProvider(
            new DataContractSerializer() {
                @Override
                public <T> String serialize(T obj) {
                    return gson.toJson(obj);
                }

                @Override
                public <T> T deserialize(String json, Class<T> clazz) {
                    return gson.fromJson(json, clazz);
                }
            },
            fake(IChannelFactory.class),
            fake(IInteractionEventAggregator.class, (name, args) -> {
                if (name.equals("publish")) published.add(args[0]);
                return null;
            }),
            fake(IMediaStateProvider.class, (name, args) -> {
                mediaCalls.add(name);
                return null;
            }),
            fake(IParticipantsInfoService.class),
            fake(IInteractionChannelsMonitoring.class),
            fake(IInteractionObject.class),
            gson);

    /**
     * Id and sender are fixed so tests can check the metadata an event carries, while the action
     * name and its JSON argument vary per test.
     */
    private static CallbackDTO push(String action, String argument) {
        CallbackDTO dto = new CallbackDTO();
        dto.setId("cb-1");
        dto.setSenderPublicId("agent-9");
        dto.setActionName(action);
        dto.setSerializedArgument(argument);
        return dto;
    }

    @Test
    public void chatMessagePushBecomesAReceivedEventWhateverTheCaseOfTheActionName() {
        // The action name is in mixed case, so the provider is expected to match action names
        // without regard to case.
        provider.dispatchEvent(push("relaychatMESSAGE", "{\"Message\":\"hello\",\"Type\":\"1\"}"));

        assertEquals(1, published.size());
        ConsultantChatMessageReceivedEvent event = (ConsultantChatMessageReceivedEvent) published.get(0);
        assertEquals("hello", event.getMessage().getMessage());
        assertEquals("agent-9", event.getCallbackMetaData().getSenderPublicId());
    }

    @Test
    public void fileStartedPushPublishesTheDtoEventThenTheDownloadsEvent() {
        provider.dispatchEvent(push("SendFileStarted", "{\"ExternalId\":\"file-3\",\"Size\":2048}"));

        // One push yields two events in a fixed order: the DTO event first, then a
        // SendFileStartedEvent for DOWNLOADS, compared by equals.
        assertEquals(2, published.size());
        assertEquals("file-3", ((SendFileStartedDtoEvent) published.get(0)).getDto().getExternalId());
        assertEquals(new SendFileStartedEvent(TransferredFileType.DOWNLOADS), published.get(1));
    }

    @Test
    public void interactionTypeChangePushPublishesTheNewTypeAndTellsTheMediaState() {
        provider.dispatchEvent(push("ChangeInteractionType", "{\"ConsultantFullName\":\"Ann\",\"NewInteractionType\":\"2\"}"));

        assertEquals(1, published.size());
        // The argument's NewInteractionType of "2" is expected to arrive as InteractionType.Video.
        assertEquals(InteractionType.Video, ((ChangeInteractionTypeEvent) published.get(0)).getNewInteractionType());
        // Passing the recorded list as the message shows which media-state calls were made if the
        // check fails.
        assertTrue(mediaCalls.toString(), mediaCalls.contains("notifyConfigurationChanged"));
    }

    @Test
    public void cameraSwitchPushPublishesTheSwitchCamerasEvent() {
        provider.dispatchEvent(push("OlpSwitchCameras", "{}"));

        assertEquals(1, published.size());
        assertEquals(OnlineLegitimationEvent.OnlineLegitimationSwitchCameras.INSTANCE, published.get(0));
    }

    @Test
    public void unknownActionPublishesNothing() {
        provider.dispatchEvent(push("NoSuchAction", "{}"));

        // An unrecognised action must not publish anything; the list is the failure message.
        assertTrue(published.toString(), published.isEmpty());
    }
}
