/*
 * A marker subtype of AudioModel that adds no members of its own.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

interface AudioActionModel : AudioModel
