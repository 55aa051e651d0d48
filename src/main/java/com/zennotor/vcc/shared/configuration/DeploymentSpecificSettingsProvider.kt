/*
 * Declares one asynchronous getter that yields settings of type T as a Single.
 */
package com.zennotor.vcc.shared.configuration

import com.gartenix.reactivex.Single

interface DeploymentSpecificSettingsProvider<T> {
    fun getOrWaitForSettings(): Single<T>
}
