/*
 * Maps a boolean running flag to RUNNING or STOPPED; parse never yields PAUSED.
 */
package com.zennotor.vcc.android.business

enum class ServicesState
{
    RUNNING, PAUSED, STOPPED;

    companion object
    {
        fun parse(input: Boolean): ServicesState
        {
            return when (input)
            {
                true -> RUNNING
                false -> STOPPED
            }
        }
    }
}
