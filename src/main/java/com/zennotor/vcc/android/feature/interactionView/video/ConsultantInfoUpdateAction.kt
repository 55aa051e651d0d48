/*
 * Action model carrying a consultant's name and title, both non-null strings.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantInfoUpdateAction(val name: String, val title: String) : VideoActionModel
