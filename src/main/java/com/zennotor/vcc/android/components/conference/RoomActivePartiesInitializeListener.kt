/*
 * Callback contract run after a full party list reload completes.
 */
package com.zennotor.vcc.android.components.conference

interface RoomActivePartiesInitializeListener
{
    fun roomActivePartiesInitialized()
}
