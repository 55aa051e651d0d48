/*
 * Chat model holding one isActive flag; instances with the same flag compare equal.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class UploadRequestModel(
    val isActive: Boolean
) : ChatModel {
    override fun toString(): String {
        return StringLookup.lookup(11831) + isActive + ")"
    }
}
