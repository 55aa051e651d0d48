/*
 * Maps numeric startup mode codes to enum constants, both through Gson names and through an Int
 * lookup.
 */
package com.zennotor.vcc.android.rest

import androidx.collection.SparseArrayCompat
import com.gartenix.gson.annotations.SerializedName

enum class ChatHistoryEntryStartupMode(val value: Int) {
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    BAU(1),

    @SerializedName("2")
    Alternative2Buttons(2),

    @SerializedName("3")
    Alternative3Buttons(3);

    companion object {
        private val map = SparseArrayCompat<ChatHistoryEntryStartupMode>(values().size)

        init {
            for (value in values())
                map.put(value.value, value)
        }

        /**
         * Looks the code up in the map filled at companion init. An unknown code such as 4 gives
         * null, while 2 gives Alternative2Buttons.
         */
        fun valueOf(status: Int): ChatHistoryEntryStartupMode? = map[status]
    }
}
