/*
 * Builds the answer widget for a survey question by matching the question's subtype to one of five
 * QuestionView implementations, passing each its id plus the answer data and configuration it
 * needs. Every view built here gets the same regular typeface, an optional prefilled answer, and
 * every listener registered at that moment. Listeners are copied into a view only when it is
 * built, so a listener added or removed afterwards has no effect on views that already exist.
 */
package com.zennotor.vcc.android.view.chat.survey

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestion.MultipleAnswerQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestion.NPSQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestion.OpenQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestion.RatingQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestion.SingleAnswerQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.chat.survey.questionviews.MultipleAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.NPSAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.OpenAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.QuestionView
import com.zennotor.vcc.android.view.chat.survey.questionviews.RatingAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.SingleAnswerView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

internal class ChatSurveyQuestionAdapter(
    val rootView: ViewGroup,
    val fastCustomizationConfig: FastCustomizationConfig,
    val textResourcesProvider: ITextResourcesProvider,
    val styleProvider: IStyleProvider
) {
    private val context: Context = rootView.context
    /**
     * Kept in registration order and not checked for duplicates, so adding the same listener twice
     * passes it to each new view twice.
     */
    private val answerListeners = arrayListOf<QuestionView.AnswerSelectedListener>()
    /**
     * Lazy, so the font is looked up only when the first view is built, and that one Typeface is
     * then shared by every later view.
     */
    private val typeface: Typeface by lazy {
        context.let {
            Typefaces.get(it, it.getString(R.string.FontRegular))
        }
    }

    fun addAnswerListener(listener: QuestionView.AnswerSelectedListener) {
        answerListeners.add(listener)
    }

    fun removeAnswerListener(listener: QuestionView.AnswerSelectedListener) {
        answerListeners.remove(listener)
    }

    /**
     * The `when` has no else branch, so every question subtype must have a matching view here.
     * Answer data differs by type: rating questions pass answerIds, while open questions pass no
     * answer list at all.
     */
    fun getViewForQuestion(question: SurveyQuestion, initialAnswer: SurveyQuestionAnswer? = null): QuestionView {
        val view: QuestionView = when (question) {
            is SingleAnswerQuestion -> SingleAnswerView(context, question.id, question.answers, fastCustomizationConfig)
            is MultipleAnswerQuestion -> MultipleAnswerView(context, question.id, question.answers, fastCustomizationConfig)
            is RatingQuestion -> RatingAnswerView(context, question.id, question.answerIds, fastCustomizationConfig)
            is OpenQuestion -> OpenAnswerView(context, question.id, fastCustomizationConfig, textResourcesProvider)
            is NPSQuestion -> NPSAnswerView(context, question.id, question.answers, styleProvider, textResourcesProvider)
        }
        view.setTypeface(typeface)
        // The initial answer is applied before any listener is attached, so any callback that
        // setAnswer might raise reaches none of this adapter's listeners.
        initialAnswer?.let(view::setAnswer)
        answerListeners.forEach(view::setQuestionAnsweredListener)
        return view
    }
}
