/*
 * Action model carrying a duration in seconds, so DemoVideoPresenter passes it to processAction
 * rather than to the mapper.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class UpdateTimerAction(val durationS: Long) : VideoActionModel
