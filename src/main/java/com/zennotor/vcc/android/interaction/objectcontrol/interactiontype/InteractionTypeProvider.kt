/*
 * Contract for holding the current interaction type, a flag for whether the last assignment
 * changed it, and a stream of type changes.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.rest.InteractionType

interface InteractionTypeProvider {
    var type: InteractionType
    var hasChanged: Boolean
    
    fun getTypeChangesStream(): Observable<InteractionType>
}
