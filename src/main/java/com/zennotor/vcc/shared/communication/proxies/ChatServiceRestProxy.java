/*
 * Exposes chat operations through the REST base class, with every method a one-line delegation to
 * an inherited syncCall overload chosen by shape. Notifications pass only an Action0 and so return
 * no body, reads pass a response class, and sendChatMessage passes a request object plus a
 * response class. Each operation exists twice, once success-only and once with an onFailure
 * callback, and its two lookup ids are consecutive, n and n+1. The ids from 13649 to 13663 cover
 * all operations and getServiceName.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;
import com.zennotor.vcc.shared.communication.service.IChatService;

import strings.StringLookup;

public class ChatServiceRestProxy extends RestProxyBase implements IChatService
{

	public ChatServiceRestProxy(IIonWrapper IIonWrapper, InteractionConfig interactionConfig,
								IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory)
	{
		super(IIonWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
	}

	@Override
	public void clearChatHistoryCacheWhenTransferNewEngagement(Action0 onSuccess)
	{
		// Passes only a key and an Action0, so syncCall gets no response type and onSuccess
		// receives no value.
		syncCall(StringLookup.lookup(13649), onSuccess);

	}

	@Override
	public void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> onSuccess)
	{
		syncCall(StringLookup.lookup(13651), GetRecentChatMessagesResponse.class, onSuccess);
	}

	@Override
	@Deprecated
	public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> onSuccess)
	{
		// Still delegates like the others despite being deprecated. It uses the same response type
		// as getChatHistoryForActiveInteraction but has its own lookup keys.
		syncCall(StringLookup.lookup(13653), GetRecentChatMessagesResponse.class, onSuccess);
	}

	@Override
	public void notifyAboutClosingDueToInactivity(Action0 onSuccess)
	{
		syncCall(StringLookup.lookup(13656), onSuccess);
	}

	@Override
	public void notifyPartyClearTypingChatMessage(Action0 onSuccess)
	{
		syncCall(StringLookup.lookup(13658), onSuccess);
	}

	@Override
	public void notifyPartyIsTypingChatMessage(Action0 onSuccess)
	{
		syncCall(StringLookup.lookup(13660), onSuccess);

	}

	@Override
	public void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> onSuccess)
	{
		// The only chat call that sends a body: the caller's request goes to syncCall with
		// ChatMessageDto as the reply type.
		syncCall(StringLookup.lookup(13662), request, ChatMessageDto.class, onSuccess);
	}

	@Override
	public void clearChatHistoryCacheWhenTransferNewEngagement(Action0 onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13650), onSuccess, onFailure);

	}

	@Override
	public void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> onSuccess,
												   Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13652), GetRecentChatMessagesResponse.class, onSuccess,
				 onFailure);
	}

	@Override
	@Deprecated
	public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13654), GetRecentChatMessagesResponse.class, onSuccess, onFailure);
	}

	@Override
	public void notifyAboutClosingDueToInactivity(Action0 onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13657), onSuccess, onFailure);
	}

	@Override
	public void notifyPartyClearTypingChatMessage(Action0 onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13659), onSuccess, onFailure);
	}

	@Override
	public void notifyPartyIsTypingChatMessage(Action0 onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13661), onSuccess, onFailure);

	}

	@Override
	public void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> onSuccess,
								Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(13663), request, ChatMessageDto.class, onSuccess, onFailure);
	}

	@Override
	protected String getServiceName()
	{
		// Its lookup id, 13655, sits between the getRecentChatMessages pair and the
		// notifyAboutClosingDueToInactivity pair.
		return StringLookup.lookup(13655);
	}

}
