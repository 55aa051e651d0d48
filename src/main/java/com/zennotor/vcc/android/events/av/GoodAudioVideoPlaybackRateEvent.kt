/*
 * Marker event with no fields; instances compare only by reference.
 */
package com.zennotor.vcc.android.events.av

class GoodAudioVideoPlaybackRateEvent
