/*
 * Marker subtype of PresentationModel; among the models shown here, ConsultantInfoUpdateAction
 * implements it.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

interface PresentationActionModel : PresentationModel
