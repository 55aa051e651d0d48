/*
 * Field-less marker class whose only information is its type.
 */
package com.zennotor.vcc.android.events.device

class AudioOutputChangedEvent
