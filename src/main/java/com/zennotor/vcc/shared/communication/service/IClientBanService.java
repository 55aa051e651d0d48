/*
 * Declares a check of whether the client may create an interaction, sending a
 * CanCreateInteractionRequest and receiving a CanCreateInteractionResponse through onSuccess, with
 * an overload that also takes onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;

public interface IClientBanService
{
    void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> onSuccess);
    void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> onSuccess, Action1<Exception> onError);
}
