/*
 * A plain class with no fields, so its instances compare by identity, unlike the data classes
 * here.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

class UploadProcessed : PresentationModel
