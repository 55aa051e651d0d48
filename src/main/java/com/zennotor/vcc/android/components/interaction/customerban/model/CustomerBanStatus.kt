/*
 * Sealed base type for the outcomes emitted by checkIfCustomerAllowed.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

sealed class CustomerBanStatus
