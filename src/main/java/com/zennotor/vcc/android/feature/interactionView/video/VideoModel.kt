/*
 * Marker interface tying video screen models to the shared MVP Model contract.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface VideoModel : Model
