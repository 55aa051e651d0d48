/*
 * Declares screen-sharing calls: fetching invitation info, and reporting state changes and
 * sensitive-data status. The fetch delivers an InvitationInfoDto through onSuccess, while both
 * notifications report bare completion; each call comes with an overload that adds onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.InvitationInfoDto;
import com.zennotor.vcc.android.rest.NotifyScreenSharingStateChangeRequest;
import com.zennotor.vcc.android.rest.SensitiveDataInfoDto;

public interface IClientScreenSharingService
{
    void getScreenShareInvitationInfo(Action1<InvitationInfoDto> onSuccess);
    void getScreenShareInvitationInfo(Action1<InvitationInfoDto> onSuccess, Action1<Exception> onError);
    void notifyScreenSharingStateChange(NotifyScreenSharingStateChangeRequest request, Action0 onSuccess);
    void notifyScreenSharingStateChange(NotifyScreenSharingStateChangeRequest request, Action0 onSuccess, Action1<Exception> onError);
    void notifySensitiveDataStatus(SensitiveDataInfoDto request, Action0 onSuccess);
    void notifySensitiveDataStatus(SensitiveDataInfoDto request, Action0 onSuccess, Action1<Exception> onError);
}
