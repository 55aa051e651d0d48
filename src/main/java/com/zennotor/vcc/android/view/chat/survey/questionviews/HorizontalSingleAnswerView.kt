/*
 * A survey question view that shows one styled button per answer in a horizontally scrolling row
 * and reports which answer the user taps. Buttons are inflated in the map's order and stored in
 * answerViews under their answer id. A tap unchecks every button, checks the tapped one, announces
 * its text and passes a SingleQuestionAnswer to each registered listener. setAnswer restores a
 * checked state without notifying anyone, and setTypeface restyles all buttons.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.zennotor.util.extensions.fromHtml
import com.zennotor.util.extensions.sendAnnouncement
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer.SingleQuestionAnswer
import com.zennotor.vcc.android.databinding.SurveyHorizontalRadioButtonBinding
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig.GradientBackground
import com.zennotor.vcc.android.view.chat.survey.questionviews.QuestionView.AnswerSelectedListener
import com.zennotor.vcc.shared.configuration.IStyleProvider

internal class HorizontalSingleAnswerView(
    context: Context, private val questionId: Long, answers: Map<Long, CharSequence>,private val styleProvider: IStyleProvider
) : LinearLayout(context), QuestionView {
    /**
     * LinkedHashMap keeps the insertion order, so iteration follows the on-screen left-to-right
     * order; setAnswer looks buttons up here by answer id.
     */
    private val answerViews: MutableMap<Long, AppCompatRadioButton> = LinkedHashMap()

    private val answerSelectedListener = mutableListOf<AnswerSelectedListener>()

    init {
        gravity=Gravity.CENTER_HORIZONTAL

        val horizontalScroll = HorizontalScrollView(context)
        val parentLinear = LinearLayout(context)

        parentLinear.orientation = HORIZONTAL
        parentLinear.gravity = Gravity.CENTER_VERTICAL
        // The buttons are added to a plain LinearLayout, not a RadioGroup, so only one button
        // staying checked relies on the click listener below.
        for ((key, value) in answers) {
            val surveyHorizontalRadioButtonBinding =
                SurveyHorizontalRadioButtonBinding.inflate(LayoutInflater.from(context))
            val button = surveyHorizontalRadioButtonBinding.root

            button.text = value.fromHtml()
            button.contentDescription = value.fromHtml().toString()
            // Removing the radio circle leaves only the text and the state-dependent background
            // set in styleHorizontalRadioButton.
            button.buttonDrawable = null
            button.isClickable = true
            button.isFocusable = true
            button.setOnClickListener{
                with(button){
                    // Clearing all buttons first and then checking this one means a tap leaves one
                    // checked button; without it, earlier choices would stay checked.
                    answerViews.values.forEach { otherButton -> otherButton.isChecked = false }
                    sendAnnouncement(value.toString())
                    isChecked = true
                    answerClicked(key)
                }
            }

            styleHorizontalRadioButton(button)
            answerViews[key] = button
            parentLinear.addView(button)
        }

        horizontalScroll.addView(parentLinear)

        addView(horizontalScroll)
    }

    /**
     * Listeners run in the order they were added; with none registered the tap only changes the
     * checked state.
     */
    private fun answerClicked(answerId: Long) {
        val answer = SingleQuestionAnswer(answerId)
        for (listener in answerSelectedListener) {
            listener.onAnswerSelected(questionId, answer)
        }
    }

    private fun styleHorizontalRadioButton(button: AppCompatRadioButton) {
        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels, so their on-screen size varies with screen density.
        layoutParams.setMargins(10, 10, 10, 10)
        button.layoutParams = layoutParams
        button.buttonDrawable = null
        // The first gradient takes only the client font color and the second mostly the client
        // background color, both read from the fast customization config.
        styleProvider.setButtonActiveInactiveGradientBackground(
            button,
            GradientBackground(
                styleProvider.getFastCustomizationConfig().clientFontColor,
                styleProvider.getFastCustomizationConfig().clientFontColor,
                styleProvider.getFastCustomizationConfig().clientFontColor
            ),
            GradientBackground(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientFontColor
            )
        )

        button.setTextColor(
            styleProvider.getCheckedColorStateList(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientFontColor,
            )
        )

    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        // The cast throws ClassCastException for any other answer type; an id with no button
        // checks nothing, other buttons keep their state, and listeners are not called.
        val singleQuestionAnswer = answer as SingleQuestionAnswer
        val selectedView: AppCompatRadioButton? =
            answerViews[singleQuestionAnswer.answer]
        selectedView?.isChecked = true
    }

    override fun setQuestionAnsweredListener(listener: AnswerSelectedListener) {
        // Duplicates are kept, so a listener added twice is called twice per tap.
        answerSelectedListener.add(listener)
    }

    override fun setTypeface(typeface: Typeface) {
        answerViews.values.forEach { optionView ->
            optionView.typeface = typeface
        }
    }
}
