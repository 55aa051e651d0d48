/*
 * Presenter contract: start takes a survey id and a view; the other methods report answer edits
 * and accept, previous and cancel actions.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

interface ChatSurveyPresenter {
    fun start(surveyId: String, view: SingleQuestionSurveyView)
    fun cancelSurvey()

    fun answerChanged(
        question: Long,
        answerTemp: SurveyQuestionAnswer?
    )

    fun onAcceptButtonClicked()
    fun onPreviousButtonClicked()
}
