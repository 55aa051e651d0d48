/*
 * Declares an avatar download driven by a DownloadPublicAvatarRequest; the response comes back
 * through onSuccess, and only the three-argument overload accepts an onError handler for failures.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest;

public interface IAvatarsService
{
    void downloadAvatar(DownloadPublicAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess);
    void downloadAvatar(DownloadPublicAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError);
}
