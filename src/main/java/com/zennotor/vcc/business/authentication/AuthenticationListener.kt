/*
 * Receives the final outcome of a customer authentication, either success or failure with its
 * status.
 */
package com.zennotor.vcc.business.authentication

import com.zennotor.vcc.android.rest.IntegrationRequestStatus

interface AuthenticationListener {
    fun onAuthenticationFailed(integrationRequestStatus: IntegrationRequestStatus)
    fun onAuthenticationSucceeded()
}
