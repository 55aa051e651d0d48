/*
 * Two-valued recording state. Its companion maps the configured interaction mode to the default
 * used before any state event.
 */
package com.zennotor.vcc.android.feature.selectiverecording

import com.zennotor.vcc.android.rest.RecordAudioVideoInteraction

enum class SelectiveRecordingState {
    ON,
    OFF;

    companion object {
        fun fromRecordAudioVideoInteraction(record: RecordAudioVideoInteraction): SelectiveRecordingState {
            // This when covers every case, so adding a RecordAudioVideoInteraction value stops
            // compilation until it is mapped. Unknown falls to OFF along with
            // RecordFromStartDisengaged.
            return when (record) {
                RecordAudioVideoInteraction.RecordAll,
                RecordAudioVideoInteraction.RecordFromStartEngaged -> ON
                RecordAudioVideoInteraction.Unknown,
                RecordAudioVideoInteraction.RecordFromStartDisengaged -> OFF
            }
        }
    }
}
