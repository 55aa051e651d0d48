/*
 * Free-text question view: it inflates an edit field, colors it and sets its hint from the text
 * resources, and reports the whole current text as an OpenQuestionAnswer to every listener on each
 * change. setAnswer writes saved text back into the field, and that change goes through the same
 * watcher, so listeners hear the restored answer too.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.TypefaceEditText
import com.zennotor.vcc.android.view.util.SimpleTextWatcher
import com.zennotor.vcc.android.view.util.alphanumericPunctuationFilter
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

internal class OpenAnswerView(context: Context,
    private val questionId: Long,
    val fastCustomizationConfig: FastCustomizationConfig,
    val textResourcesProvider: ITextResourcesProvider) : ConstraintLayout(context), QuestionView {

    private val answerSelectedListeners: MutableList<QuestionView.AnswerSelectedListener> = arrayListOf()

    private val editText by bindView<TypefaceEditText>(R.id.open_question_edit_text)

    private fun clearAnswer() {
        answerSelectedListeners.forEach {
            it.onAnswerCleared(questionId)
        }
    }

    private fun saveOpenAnswer(s: CharSequence) {
        val answer = SurveyQuestionAnswer.OpenQuestionAnswer(s.toString())
        answerSelectedListeners.forEach {
            it.onAnswerSelected(questionId, answer)
        }
    }

    init {
        inflate(context, R.layout.survey_open_question, this)
        // The field uses the agent font color, not the survey accent color the button views use.
        editText.setTextColor(Color.parseColor(fastCustomizationConfig.clientChatAgentFontColor))
        editText.hint = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyOpenQuestionInputWatermark)
        editText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends the entire text, not the edited range; e.g. typing "ab"
                // reports "a" and then "ab".
                if (s != null) {
                    saveOpenAnswer(s)
                } else {
                    clearAnswer()
                }
            }
        })
        // Assigning filters replaces any filters the layout set on the field, leaving
        // alphanumericPunctuationFilter as the only one.
        editText.filters = arrayOf(alphanumericPunctuationFilter)
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        // The cast throws ClassCastException for any other answer type, so callers must pass the
        // type this view reports.
        with (answer as SurveyQuestionAnswer.OpenQuestionAnswer) {
            editText.setText(this.answer)
        }
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListeners.add(listener)
    }

    override fun setTypeface(typeface: Typeface) {
        editText.typeface = typeface
    }
}
