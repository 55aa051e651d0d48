/*
 * Shared base for the choice questions: it stacks one AnswerSelectableButton per entry of answers,
 * colors text and tick from the survey color string, and sends each button's click to the
 * subclass's answerClicked with that entry's id. Subclasses read answerViews to change selection
 * and notify answerSelectedListener.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

internal abstract class ButtonsAnswerView(context: Context,
               val answers: Map<Long, CharSequence>,
               val fastCustomizationConfig: FastCustomizationConfig) : LinearLayout(context) {
    /**
     * LinkedHashMap keeps the buttons in the order they were added, which is the iteration order
     * of answers.
     */
    protected val answerViews: MutableMap<Long, AnswerSelectableButton> = LinkedHashMap()
    protected val answerSelectedListener: MutableList<QuestionView.AnswerSelectedListener> = arrayListOf()

    abstract fun answerClicked(answerId: Long)

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.VERTICAL
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider)
        showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE
        for ((answerId, answerText) in answers) {
            AnswerSelectableButton(context).apply {
                setText(answerText)
                // Color.parseColor throws IllegalArgumentException if the config string is not a
                // color it recognises, so construction fails.
                setTextColor(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
                setTickTint(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
                setOnClickListener {
                    // answerClicked runs only on a click, after the subclass constructor has
                    // finished, so subclass fields such as questionId are set by then.
                    answerClicked(answerId)
                }
            }.let {
                answerViews[answerId] = it
                addView(it)
            }
        }
    }
}
