/*
 * Sealed root for outbound payloads, so every subclass must share its package and module.
 */
package com.zennotor.vcc.android.feature.outbound.model

sealed class OutboundMessageData
