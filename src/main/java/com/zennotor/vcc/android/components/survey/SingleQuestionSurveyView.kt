/*
 * Callbacks for a view showing one survey question at a time, with a counter, back-button
 * visibility and accept-button state.
 */
package com.zennotor.vcc.android.components.survey

interface SingleQuestionSurveyView {

    fun surveyLoaded()

    fun setQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer? = null)

    fun setQuestionCounter(actual: Int, all: Int)

    fun setAcceptButtonState(state: AcceptButtonState)

    fun showBackButton()

    fun hideBackButton()

    fun showSurveyCompleted()

    fun showSurveyUnavailable()

}
