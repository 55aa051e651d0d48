/*
 * Declares accessors for the chat and call-reason repositories; implementations decide how each
 * one is provided.
 */
package com.zennotor.util.di.component

import com.zennotor.vcc.android.repository.CallReasonRepository
import com.zennotor.vcc.android.repository.ChatRepository

interface BaseServicesCoreComponent {
    fun chatRepository(): ChatRepository
    fun callReasonRepository(): CallReasonRepository
}
