/*
 * A chat action that carries a consultant's name and title, neither of which may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

internal data class ConsultantInfoUpdateAction(
    val name: String,
    val title: String
) : ChatActionModel
