/*
 * Multiple-choice question view: each click toggles that button's selection and reports the full
 * set of selected ids to every listener, and setAnswer restores a saved set by selecting its
 * buttons.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import strings.StringLookup

internal class MultipleAnswerView(context: Context,
                                  private val questionId: Long,
                                  answers: Map<Long, CharSequence>,
                                  fastCustomizationConfig: FastCustomizationConfig)
    : ButtonsAnswerView(context, answers, fastCustomizationConfig), QuestionView {

    override fun answerClicked(answerId: Long) {
        Timber.d(StringLookup.get(12624) + answerId)
        // An id with no button is skipped here, but a report is still sent with the current
        // selection.
        answerViews[answerId]?.apply { isSelected = !isSelected }
        // E.g. answers 1, 2, 3: clicking 2 then 3 reports {2, 3}; clicking 2 again reports {3},
        // and deselecting everything reports an empty set rather than a clear.
        val selectedAnswers = answerViews.filterValues { it.isSelected }
        val answer = SurveyQuestionAnswer.MultiQuestionAnswer(selectedAnswers.keys.toSet())
        answerSelectedListener.forEach {
            it.onAnswerSelected(questionId, answer)
        }
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        with(answer as SurveyQuestionAnswer.MultiQuestionAnswer) {
            Timber.d(StringLookup.get(12626) + this)
            this.answers.forEach { answerId ->
                answerViews[answerId]?.isSelected = true
            }
        }
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListener.add(listener)
    }

    override fun setTypeface(typeface: Typeface) = answerViews.forEach { (_, value) ->
        value.setTypeface(typeface)
    }
}
