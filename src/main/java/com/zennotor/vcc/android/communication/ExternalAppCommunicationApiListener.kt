/*
 * Empty marker interface, passed to startIncomingBroadcastsMonitoring and held as the current
 * listener.
 */
package com.zennotor.vcc.android.communication

interface ExternalAppCommunicationApiListener
