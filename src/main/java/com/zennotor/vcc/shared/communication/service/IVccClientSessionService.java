/*
 * Contract for opening and closing a client session through callbacks: every method returns void
 * and hands its result to the supplied actions. Follow-up work therefore belongs inside
 * onSuccessAction rather than after the call.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.VccCreateHtmlSessionDTO;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;

public interface IVccClientSessionService {
    void createMobileSession(VccCreateMobileSessionDTO vccCreateMobileSessionDTO, Action1<VccSessionDTO> onSuccessAction);

    /**
     * Adds an Exception callback to the two-argument form; how failures are reported when it is
     * omitted rests with the implementation.
     */
    void createMobileSession(VccCreateMobileSessionDTO vccCreateMobileSessionDTO, Action1<VccSessionDTO> onSuccessAction, Action1<Exception> onErrorAction);

    void createHtmlSession(VccCreateHtmlSessionDTO vccCreateHtmlSessionDTO, Action1<VccSessionDTO> onSuccessAction);

    void createHtmlSession(VccCreateHtmlSessionDTO vccCreateHtmlSessionDTO, Action1<VccSessionDTO> onSuccessAction, Action1<Exception> onErrorAction);

    void terminate(Action0 onSuccessAction);

    void terminate(Action0 onSuccessAction, Action1<Exception> onErrorAction);
}
