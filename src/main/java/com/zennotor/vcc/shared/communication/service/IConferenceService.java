/*
 * Declares a lookup of a room's active guests. Both overloads are deprecated, so any use draws a
 * compiler warning, and results come through onSuccess.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;

public interface IConferenceService
{
    @Deprecated
    void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> onSuccess);
    @Deprecated
    void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> onSuccess, Action1<Exception> onError);
}
