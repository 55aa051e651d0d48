package com.zennotor.vcc.android.receivers.listeners;

/**
 * Connectivity availability event listener.
 *
 */
public interface ConnectivityAvailabilityListener extends BaseEventListener {

    /**
     * Notifies when a connection is available.
     */
    void notifyConnectionAvailable();

    /**
     * Notifies when a connection is unavailable.
     */
    void notifyConnectionUnavailable();

}
