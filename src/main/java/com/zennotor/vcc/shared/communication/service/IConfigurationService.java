/*
 * Declares configuration reads for client settings, text resources and out-of-working-hours state,
 * plus one notice that the configuration has changed. The reads deliver their DTO through
 * onSuccess; the notice sends a ConfigurationSummaryDto and reports only completion.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;

public interface IConfigurationService
{
    void getClientAppSettings(Action1<ClientAppSettingsDTO> onSuccess);
    void getClientAppSettings(Action1<ClientAppSettingsDTO> onSuccess, Action1<Exception> onError);
    void getClientTextResources(Action1<ResourcesDTO> onSuccess);
    void getClientTextResources(Action1<ResourcesDTO> onSuccess, Action1<Exception> onError);
    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> onSuccess);
    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> onSuccess, Action1<Exception> onError);
    /**
     * Delivers the same GetOutOfWorkingHoursStateResponse as getOutOfWorkingHoursState, so the
     * declarations give callers no way to tell the two apart by result type.
     */
    void getOutOfWorkingHoursStateWithCompatibility(Action1<GetOutOfWorkingHoursStateResponse> onSuccess);
    void getOutOfWorkingHoursStateWithCompatibility(Action1<GetOutOfWorkingHoursStateResponse> onSuccess, Action1<Exception> onError);
    void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 onSuccess);
    void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 onSuccess, Action1<Exception> onError);
}
