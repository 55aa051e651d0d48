/*
 * Declares how to create a new interaction, which yields an InteractionSummaryDTO, and how to
 * fetch an existing one, which needs no request argument. Both report through callbacks, with
 * optional error handlers.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;

public interface IInteractionService {
  void createInteraction (CreateInteractionRequest request, Action1<InteractionSummaryDTO> onSuccess);
  void createInteraction (CreateInteractionRequest request, Action1<InteractionSummaryDTO> onSuccess, Action1<Exception> onError);
  void getExistingInteraction (Action1<ExistingInteractionInfoDTO> onSuccess);
  void getExistingInteraction (Action1<ExistingInteractionInfoDTO> onSuccess, Action1<Exception> onError);
}
