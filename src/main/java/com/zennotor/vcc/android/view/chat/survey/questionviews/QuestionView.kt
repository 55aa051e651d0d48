/*
 * Common contract for survey question views: the survey restores a saved answer, registers
 * listeners that hear answers chosen or cleared per question id, and sets the font.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.graphics.Typeface
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

internal interface QuestionView {
    interface AnswerSelectedListener {
        fun onAnswerCleared(questionId: Long)
        fun onAnswerSelected(questionId: Long, answer: SurveyQuestionAnswer)
    }

    fun setAnswer(answer: SurveyQuestionAnswer)
    fun setQuestionAnsweredListener(listener: AnswerSelectedListener)
    fun setTypeface(typeface: Typeface)
}
