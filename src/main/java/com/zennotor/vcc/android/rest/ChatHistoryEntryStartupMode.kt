package com.zennotor.vcc.android.rest

import androidx.collection.SparseArrayCompat
import serialization.JsonField

enum class ChatHistoryEntryStartupMode(val value: Int) {
    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    BAU(1),

    @JsonField("2")
    Alternative2Buttons(2),

    @JsonField("3")
    Alternative3Buttons(3);

    companion object {
        /**
         * Keyed by wire value; valueOf(Int) returns null for an unlisted number, such as 7.
         */
        private val map = SparseArrayCompat<ChatHistoryEntryStartupMode>(values().size)

        init {
            for (value in values())
                map.put(value.value, value)
        }

        fun valueOf(status: Int): ChatHistoryEntryStartupMode? = map[status]
    }
}
