/*
 * Contract for the extra setup downloads, each reporting only completion or an error.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.gartenix.reactivex.Completable

interface SupplementarySessionResourcesProvider {
    fun downloadChatHistory(forceNewSession: Boolean): Completable

    fun downloadHistoricalSurvey(): Completable

    fun downloadOutOfWorkingHoursStates(): Completable
}
