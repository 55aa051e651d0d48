/*
 * A ChatActionModel with no data, declared as an object so every use shares one instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

internal object ConsultantMessageReceived : ChatActionModel
