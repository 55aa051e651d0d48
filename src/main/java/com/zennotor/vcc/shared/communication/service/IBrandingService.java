/*
 * Declares two branding fetches, one for colour resources and one for image resources, each
 * sending no request and delivering its DTO through a success callback, with a second overload
 * that adds onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto;
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto;

public interface IBrandingService
{
    void getClientAppColors(Action1<ClientAppColorResourcesDto> onSuccess);
    void getClientAppColors(Action1<ClientAppColorResourcesDto> onSuccess, Action1<Exception> onError);
    void getClientAppImages(Action1<ClientAppImageResourcesDto> onSuccess);
    void getClientAppImages(Action1<ClientAppImageResourcesDto> onSuccess, Action1<Exception> onError);
}
