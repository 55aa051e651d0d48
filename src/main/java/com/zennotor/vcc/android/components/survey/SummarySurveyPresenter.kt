/*
 * Contract for a summary-survey presenter; startSurvey takes a view and either the ending survey
 * or a chat survey identified by a string id.
 */
package com.zennotor.vcc.android.components.survey

internal interface SummarySurveyPresenter {

    sealed class SurveyType {
        object EndingSurvey : SurveyType()
        data class ChatSurvey(val id: String) : SurveyType()
    }

    fun startSurvey(view: SingleQuestionSurveyView, currentType: SurveyType)

    fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?)

    fun nextButtonClicked()

    fun cleanup()
}
