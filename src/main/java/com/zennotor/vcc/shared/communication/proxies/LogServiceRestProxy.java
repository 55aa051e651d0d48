/*
 * Implements ILogService by sending one of three log payloads through the inherited syncCall:
 * LogInfoDTO, InteractionLogDto or ScreenSharingStatsLogDto. Success callbacks are Action0, so a
 * log call learns only that it completed, with no response body. Each log kind has a plain
 * overload and one taking onFailure, and all six methods use distinct StringLookup keys.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.ScreenSharingStatsLogDto;
import com.zennotor.vcc.shared.communication.service.ILogService;

import strings.StringLookup;

public class LogServiceRestProxy extends RestProxyBase implements ILogService
{
    public LogServiceRestProxy(IIonWrapper ionWrapper,
                               InteractionConfig interactionConfig,
                               IRestMessageInspector messageInspector,
                               ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(22092);
    }

    @Override
    public void log(LogInfoDTO entry, Action0 onResponse)
    {
        // Without onFailure, what happens when sending the entry fails is decided by this syncCall
        // overload alone.
        syncCall(StringLookup.get(22093), entry, onResponse);
    }

    @Override
    public void log(LogInfoDTO entry, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(22094), entry, onResponse, onFailure);
    }

    @Override
    public void logInteraction(InteractionLogDto entry, Action0 onResponse)
    {
        // Interaction logs use their own key pair, 22095 and 22096.
        syncCall(StringLookup.get(22095), entry, onResponse);
    }

    @Override
    public void logInteraction(InteractionLogDto entry, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(22096), entry, onResponse, onFailure);
    }

    @Override
    public void logScreenSharingStats(ScreenSharingStatsLogDto entry, Action0 onResponse)
    {
        // Screen-sharing statistics use their own key pair, 22097 and 22098, separate from the
        // general and interaction logs.
        syncCall(StringLookup.get(22097), entry, onResponse);
    }

    @Override
    public void logScreenSharingStats(ScreenSharingStatsLogDto entry, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(22098), entry, onResponse, onFailure);
    }
}
