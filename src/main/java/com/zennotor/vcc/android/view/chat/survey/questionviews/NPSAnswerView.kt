/*
 * Builds the eleven-button NPS score row for a survey question from an inflated layout, labelling
 * and styling each button from one entry of the answers list. A click on a button unchecks every
 * other button in both line layouts, sends the answer id to every registered listener and
 * announces the score hint. The buttons are also stored by answer id, so a saved answer can be
 * checked again and a typeface applied later.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.databinding.SurveyNpsBinding
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * The answers list must hold at least eleven entries, or init throws on indexing; entries past
 * index 10 get no button.
 */
internal class NPSAnswerView(
    context: Context,
    private val questionId: Long,
    private val answers: List<Pair<Long, CharSequence>>,
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
) : LinearLayout(context), QuestionView {

    /**
     * Maps each answer id to its button for setAnswer and setTypeface; a repeated id keeps only
     * the later button.
     */
    private val answerViews = mutableMapOf<Long, AppCompatRadioButton>()
    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    private val answerSelectedListener = mutableListOf<QuestionView.AnswerSelectedListener>()

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL

        val binding: SurveyNpsBinding = SurveyNpsBinding.inflate(LayoutInflater.from(context))

        // Button i shows answers[i], so the order of the list decides the position of each answer.
        setNPSButton(binding.npsButton0, answers[0], binding)
        setNPSButton(binding.npsButton1, answers[1], binding)
        setNPSButton(binding.npsButton2, answers[2], binding)
        setNPSButton(binding.npsButton3, answers[3], binding)
        setNPSButton(binding.npsButton4, answers[4], binding)
        setNPSButton(binding.npsButton5, answers[5], binding)
        setNPSButton(binding.npsButton6, answers[6], binding)
        setNPSButton(binding.npsButton7, answers[7], binding)
        setNPSButton(binding.npsButton8, answers[8], binding)
        setNPSButton(binding.npsButton9, answers[9], binding)
        setNPSButton(binding.npsButton10, answers[10], binding)

        // The binding is inflated without a parent, so its root only joins this view here.
        addView(binding.root)
    }

    private fun answerClicked(id: Long) {
        val answer = SurveyQuestionAnswer.SingleQuestionAnswer(id)
        answerSelectedListener.forEach { it.onAnswerSelected(questionId, answer) }
    }

    private fun setNPSButton(
        button: AppCompatRadioButton,
        answerInfo: Pair<Long, CharSequence>,
        binding: SurveyNpsBinding
    ) {
        val (key, value) = answerInfo
        button.text = value

        // The hint gets the answer's position in the list plus the bounds 0 and lastIndex; with
        // eleven answers, the answer at index 7 gives 7, 0 and 10. A repeated id yields the
        // position of its first entry.
        val npsScoreHint = textResourcesProvider.getText(
            ApplicationTextResourcesKey.WcagMobileSurveyNpsScoreHint,
            0,
            answers.indexOfFirst { it.first == key },
            answers.lastIndex
        )
        button.contentDescription = npsScoreHint

        styleNPSButton(button)

        // The buttons are spread over two layouts, so this listener unchecks the others by hand
        // before notifying listeners.
        button.setOnClickListener {
            toggleButtons(button, binding.firstLineLayout)
            toggleButtons(button, binding.secondLineLayout)
            answerClicked(key)
            button.announceForAccessibility(npsScoreHint)
        }
        answerViews[key] = button
    }

    /**
     * Both gradients are built from the client font and background colors, and the text color list
     * switches between the same two colors on the checked state.
     */
    private fun styleNPSButton(button: AppCompatRadioButton) {
        val fastCustomization = styleProvider.getFastCustomizationConfig()
        styleProvider.setButtonActiveInactiveGradientBackground(
            button,
            FastCustomizationConfig.GradientBackground(
                fastCustomization.clientFontColor,
                fastCustomization.clientFontColor,
                fastCustomization.clientFontColor
            ),
            FastCustomizationConfig.GradientBackground(
                fastCustomization.clientBackgroundColor,
                fastCustomization.clientBackgroundColor,
                fastCustomization.clientFontColor
            )
        )
        button.setTextColor(
            styleProvider.getCheckedColorStateList(
                fastCustomization.clientBackgroundColor,
                fastCustomization.clientFontColor
            )
        )
    }

    /**
     * Only direct radio-button children are unchecked; buttons nested deeper are not reached.
     */
    private fun toggleButtons(button: AppCompatRadioButton, parent: ConstraintLayout) {
        parent.children
            .filterIsInstance<AppCompatRadioButton>()
            .filter { it != button }
            .forEach { it.isChecked = false }
    }

    /**
     * Any other answer type throws on the cast, and an unknown id does nothing. Setting the check
     * does not uncheck other buttons or notify listeners.
     */
    override fun setAnswer(answer: SurveyQuestionAnswer) {
        val id = (answer as SurveyQuestionAnswer.SingleQuestionAnswer).answer
        answerViews[id]?.isChecked = true
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListener += listener
    }

    /**
     * Only the buttons stored in answerViews receive the typeface.
     */
    override fun setTypeface(typeface: Typeface) {
        answerViews.values.forEach { it.typeface = typeface }
    }
}
