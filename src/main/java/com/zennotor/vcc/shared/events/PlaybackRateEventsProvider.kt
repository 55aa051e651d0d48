/*
 * Exposes two observable streams, one for good and one for low audio/video playback rate events,
 * so subscribers can react to either case.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent

interface PlaybackRateEventsProvider {
    val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent>
    val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent>
}
