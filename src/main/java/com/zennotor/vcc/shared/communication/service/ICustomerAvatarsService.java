/*
 * Declares the consultant avatar download, which takes a DownloadConsultantAvatarRequest and
 * delivers the same DownloadAvatarResponse type used by the public avatar download in
 * IAvatarsService.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;

public interface ICustomerAvatarsService
{
    void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess);
    void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError);
}
