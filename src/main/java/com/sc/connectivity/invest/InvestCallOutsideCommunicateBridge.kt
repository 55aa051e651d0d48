/*
 * Lets invest code ask its host to open login, messages or a deep link.
 */
package com.sc.connectivity.invest

interface InvestCallOutsideCommunicateBridge {
    fun jumpToLogin()

    fun jumpToMessagePage()

    fun deeplinkNavigation(deeplinkUrl: String)

}
