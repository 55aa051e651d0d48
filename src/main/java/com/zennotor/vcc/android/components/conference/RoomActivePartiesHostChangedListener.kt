/*
 * Callback contract told when an agent joins or leaves the room.
 */
package com.zennotor.vcc.android.components.conference

interface RoomActivePartiesHostChangedListener
{
    fun roomActiveAgentHostChanged(changeType: RoomActivePartiesChangedListener.ChangeType?)
}
