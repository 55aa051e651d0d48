/*
 * Keeps up to 10 recently issued times and moves each new time forward past any time it collides
 * with.
 */
package com.sc.core_logger.util

import java.util.ArrayList

/**
 * Hands out millisecond timestamps that are unique among the most recently issued ones.
 */
object UniqueClock {

    fun currentTime(): Long = System.currentTimeMillis()

    private val uniquenessDepth = 10

    private val recentTimestamps = ArrayList<Long>(10)

    @Synchronized
    fun nextUniqueTime(): Long {
        var time = currentTime()
        // With more than two entries, a time below all of them is taken as the clock moving back,
        // and the history restarts from that time.
        if (recentTimestamps.size > 2) {
            if (time < recentTimestamps.min()) {
                recentTimestamps.also {
                    it.clear()
                    it.add(time)
                }
                return time
            }
        }

        // For example, if 100 and 101 were already issued and the clock reads 100, time steps up
        // to 102.
        while (recentTimestamps.contains(time)) {
            time += 1
        }

        (recentTimestamps).also { timestamps ->
            while (timestamps.size >= uniquenessDepth) timestamps.removeAt(0)
            timestamps.add(time)
        }

        return time

    }
}
