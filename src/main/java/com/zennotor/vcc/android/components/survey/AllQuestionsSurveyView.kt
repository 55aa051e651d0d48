/*
 * Callbacks for a view that shows all survey questions together, each paired with a nullable
 * answer, plus the accept button state.
 */
package com.zennotor.vcc.android.components.survey

interface AllQuestionsSurveyView {

    fun surveyLoaded()

    fun setQuestions(questions: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>)

    fun setAcceptButtonState(state: AcceptButtonState)

    fun surveyCompleted()

    fun questionUpdated(question: Pair<SurveyQuestion, SurveyQuestionAnswer?>) {
        //optional
    }

    fun surveyUnavailable()

}
