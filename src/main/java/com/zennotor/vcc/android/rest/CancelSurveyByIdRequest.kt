/*
 * Carries a single nullable survey id with hand-written equality, hashing and text form.
 */
package com.zennotor.vcc.android.rest

import strings2.StringDecoder

data class CancelSurveyByIdRequest(
    /**
     * Gets or sets id of survey.
     */
    var surveyId: String? = null
    
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelSurveyByIdRequest) return false

        if (surveyId != other.surveyId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null surveyId hashes to 0, and two instances with null ids compare equal.
        return surveyId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // A null surveyId is concatenated as the text null between the two decoded pieces.
        return StringDecoder.decode(61218) + surveyId + StringDecoder.decode(61219)
    }
}
