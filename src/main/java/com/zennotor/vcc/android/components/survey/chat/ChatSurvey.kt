/*
 * Survey id paired with answers keyed by Long question ids.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

data class ChatSurvey(
    val id: String,
    val answers: Map<Long, SurveyQuestionAnswer>
)
