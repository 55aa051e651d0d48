/*
 * Base presentation model type, extending the architecture's Model contract; every model class
 * shown here implements it.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface PresentationModel : Model
