/*
 * Immutable data-class event that carries a single isPipEnabled flag for navigating to a survey.
 */
package com.zennotor.vcc.android.events.interaction

data class NavigateToSurveyEvent(val isPipEnabled: Boolean)
