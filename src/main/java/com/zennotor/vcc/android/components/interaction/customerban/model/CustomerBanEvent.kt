/*
 * Carries the ban id that LivebankCustomerBan stores and then confirms.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

data class CustomerBanEvent(val banId: String)
