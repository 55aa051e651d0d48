/*
 * Marker video model with no fields; as a plain class, distinct instances never compare equal.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class ChatOpened : VideoModel
