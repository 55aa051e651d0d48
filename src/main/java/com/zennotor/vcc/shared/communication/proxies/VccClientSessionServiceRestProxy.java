/*
 * Exposes the client session service as REST calls for creating HTML or mobile sessions and for
 * terminating the current one. Each method forwards a looked-up operation name, any request DTO,
 * the expected response class and the callbacks to syncCall from RestProxyBase. Every operation
 * comes in two overloads, one with and one without an exception handler, and each overload uses
 * its own lookup key. Both create calls expect a VccSessionDTO back.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.VccCreateHtmlSessionDTO;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

import strings.StringLookup;

public class VccClientSessionServiceRestProxy extends RestProxyBase implements IVccClientSessionService {

    public VccClientSessionServiceRestProxy(IIonWrapper ion, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
                                            ISafeThreadFactory threadFactory) {
        super(ion, interactionConfig, restMessageInspector, threadFactory);
    }

    @Override
    protected String getServiceName() {
        return StringLookup.get(27167);
    }

    @Override
    public void createHtmlSession(VccCreateHtmlSessionDTO createHtmlSessionDto, Action1<VccSessionDTO> callback) {
        syncCall(StringLookup.get(27163),
                createHtmlSessionDto,
                VccSessionDTO.class,
                callback);
    }

    @Override
    public void createMobileSession(VccCreateMobileSessionDTO createMobileSessionDto, Action1<VccSessionDTO> callback) {
        syncCall(StringLookup.get(27165),
                createMobileSessionDto,
                VccSessionDTO.class,
                callback);
    }

    @Override
    public void terminate(Action0 callback) {
        // Terminate sends no request object and expects no response body, so it uses the syncCall
        // form that takes only the operation key and an Action0 callback.
        syncCall(StringLookup.get(27168),
                callback);
    }

    @Override
    public void createHtmlSession(VccCreateHtmlSessionDTO createHtmlSessionDto, Action1<VccSessionDTO> callback, Action1<Exception> exceptionHandler) {
        // With an exception handler the key differs from the plain createHtmlSession key, so both
        // keys must stay in sync with the service.
        syncCall(StringLookup.get(27164),
                createHtmlSessionDto,
                VccSessionDTO.class,
                callback,
                exceptionHandler);
    }

    @Override
    public void createMobileSession(VccCreateMobileSessionDTO createMobileSessionDto, Action1<VccSessionDTO> callback,
                                    Action1<Exception> exceptionHandler) {
        syncCall(StringLookup.get(27166),
                createMobileSessionDto,
                VccSessionDTO.class,
                callback,
                exceptionHandler);
    }

    @Override
    public void terminate(Action0 callback, Action1<Exception> exceptionHandler) {
        // Body-less like the plain terminate, but errors are routed to the supplied exception
        // handler.
        syncCall(StringLookup.get(27169),
                callback,
                exceptionHandler);
    }
}
