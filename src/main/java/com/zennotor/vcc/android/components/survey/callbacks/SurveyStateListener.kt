/*
 * Survey state callbacks; only onSurveyUnavailable must be implemented, others default to no-ops.
 */
package com.zennotor.vcc.android.components.survey.callbacks

interface SurveyStateListener {
    fun onSurveyLoaded() {}
    fun onSurveyUnavailable()
    fun onSurveyCompleted() {}
}
