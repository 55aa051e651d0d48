/*
 * Presenter contract, generic over the view type T it receives in initialize, with callbacks for
 * start, answers, accept and cleanup.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

interface EndingSurveyPresenter<T> {
    fun initialize(surveyView: T)

    fun start()

    fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?)

    fun acceptButtonClicked()

    fun cleanup()

    fun isSurveyAvailable(): Boolean
}
