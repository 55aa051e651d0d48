/*
 * Single-method callback that hands a text String to its implementer.
 */
package com.zennotor.vcc.android.components.survey.callbacks

interface SurveyAcceptButtonCallback {
    fun setText(text: String)
}
