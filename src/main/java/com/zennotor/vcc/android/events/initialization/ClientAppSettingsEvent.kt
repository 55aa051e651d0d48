/*
 * Marker event class that carries no fields or state.
 */
package com.zennotor.vcc.android.events.initialization

class ClientAppSettingsEvent
