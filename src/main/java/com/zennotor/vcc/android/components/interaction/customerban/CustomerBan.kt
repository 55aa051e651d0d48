/*
 * Declares the single check that reports whether the customer may currently create interactions.
 */
package com.zennotor.vcc.android.components.interaction.customerban

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanStatus

interface CustomerBan {
    fun checkIfCustomerAllowed(): Single<CustomerBanStatus>
}
