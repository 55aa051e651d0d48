/*
 * Status object emitted when the ban service does not return Completed.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

object CustomerBanned : CustomerBanStatus()
