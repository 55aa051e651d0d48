/*
 * AudioModel event with no fields; plain class instances compare by identity.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

class ChatOpened : AudioModel
