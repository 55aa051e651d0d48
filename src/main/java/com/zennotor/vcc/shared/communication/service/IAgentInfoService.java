/*
 * Declares an agent-info lookup that returns void, so its AgentInfoResponse reaches callers only
 * through callbacks.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.AgentInfoResponse;

public interface IAgentInfoService
{
    void getAgentInfo(Action1<AgentInfoResponse> onSuccess);
    void getAgentInfo(Action1<AgentInfoResponse> onSuccess, Action1<Exception> onError);
}
