/*
 * Single-choice question view: a click reports that button's id as a SingleQuestionAnswer to every
 * listener, and setAnswer marks the saved answer's button selected.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

internal class SingleAnswerView(context: Context,
                                private val questionId: Long,
                                answers: Map<Long, CharSequence>,
                                fastCustomizationConfig: FastCustomizationConfig) : ButtonsAnswerView(context, answers, fastCustomizationConfig), QuestionView {

    override fun answerClicked(answerId: Long) {
        // A click only reports; it does not change any button's selection, and repeating a click
        // sends the same answer again.
        val answer = SurveyQuestionAnswer.SingleQuestionAnswer(answerId)
        answerSelectedListener.forEach {
            it.onAnswerSelected(questionId, answer)
        }
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        with (answer as SurveyQuestionAnswer.SingleQuestionAnswer) {
            // An id with no matching button is ignored, and other buttons keep their selection.
            answerViews[this.answer]?.isSelected = true
        }
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListener.add(listener)
    }

    override fun setTypeface(typeface: Typeface) = answerViews.forEach { (_,value) ->
        value.setTypeface(typeface)
    }
}
