/*
 * Declares hooks for inspecting an outgoing IonRestRequest with its action source, checking
 * interaction values for null, and adding headers to an Ion request builder.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.gartenix.ion.builder.Builders;
import com.zennotor.vcc.android.rest.IonRestRequest;

public interface IRestMessageInspector
{
    void inspectRequest(IonRestRequest restRequest, String actionSource);

    boolean checkInteractionObjectValuesIsNull();

    void addIonHeaders(Builders.Any.B builder);
}
