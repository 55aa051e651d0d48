/*
 * Marker event with no data, whose type alone carries the signal.
 */
package com.zennotor.vcc.android.events

class ParticipantInfoUpdatedEvent
