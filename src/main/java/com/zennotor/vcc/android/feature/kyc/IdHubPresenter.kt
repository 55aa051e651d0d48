/*
 * Callbacks reporting how the Mobywatel step ends: an error string, the app not being installed,
 * or completed authentication JSON.
 */
package com.zennotor.vcc.android.feature.kyc

interface IdHubPresenter {
    fun onMobywatelError(error: String)
    fun onMobywatelNotInstalled()
    fun onAuthenticationCompleted(json: String)
}
