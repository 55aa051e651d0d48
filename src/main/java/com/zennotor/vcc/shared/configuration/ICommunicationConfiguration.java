/*
 * Two transport flags: whether HTTP tunnelling is forced and whether transmission is secure.
 */
package com.zennotor.vcc.shared.configuration;

public interface ICommunicationConfiguration {
    boolean getForceHttpTunelling();

    boolean isSecureTransmission();
}
