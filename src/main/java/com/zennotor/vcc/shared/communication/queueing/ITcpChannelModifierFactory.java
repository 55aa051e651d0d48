/*
 * Produces a channel modifier for a given transmission content type.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface ITcpChannelModifierFactory {

    ITcpChannelModifier create(TransmissionContentTypes contentType);
}
