/*
 * Marker interface with no members; every implementer also counts as a VideoModel.
 */
package com.zennotor.vcc.android.feature.interactionView.video

interface VideoActionModel : VideoModel
