/*
 * Holds the current interaction type in a BehaviorSubject, which both stores the value the type
 * getter reads and replays the latest type to new subscribers.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringLookup

@Singleton
internal class LivebankInteractionTypeProvider @Inject constructor() : InteractionTypeProvider {

    private val typeChangesObservable = BehaviorSubject.create<InteractionType>()

    override var hasChanged: Boolean = false

    override fun getTypeChangesStream(): Observable<InteractionType> = typeChangesObservable

    /**
     * Reading before the first assignment throws, since the subject holds no value yet.
     */
    override var type: InteractionType
        get() = typeChangesObservable.value ?: throw IllegalStateException(StringLookup.get(4545))
        set(type) {
            Timber.d(StringLookup.get(4548) + typeChangesObservable.value + StringLookup.get(4549) + type)
            // False on the first assignment; for example, setting A, then B, then B again gives
            // false, true, false.
            hasChanged = typeChangesObservable.value != null && typeChangesObservable.value !== type
            typeChangesObservable.onNext(type)
        }
}
