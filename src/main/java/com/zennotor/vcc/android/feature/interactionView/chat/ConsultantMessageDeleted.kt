/*
 * Chat action carrying no data, kept as one shared instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * As an object it has no fields and equals only itself.
 */
object ConsultantMessageDeleted : ChatActionModel
