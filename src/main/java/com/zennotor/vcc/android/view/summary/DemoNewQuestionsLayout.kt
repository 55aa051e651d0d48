/*
 * Restyles the survey widgets that the SurveyView base class hands to its style hooks, namely
 * checkboxes, text fields, question labels, radio buttons and rating bars. It applies fonts, text
 * appearances and colours taken from the style provider's customization config. The two typefaces
 * are loaded once per layout and shared by every hook. The styleProvider and textResourcesProvider
 * used throughout come from the base class.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.view.LivebankRatingBar
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DemoNewQuestionsLayout @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyView(context, attribute, defStyleAttr) {
    init {
        InjectionContext.uiComponent.inject(this)
    }

    /**
     * Typefaces are resolved by the font names stored in string resources. Because Kotlin runs
     * initializers in declaration order, they are created after the injection in init.
     */
    private val typefaceRegular: Typeface =
        Typefaces.get(context, context.getString(R.string.FontRegular))
    private val typefaceSemiBold: Typeface =
        Typefaces.get(context, context.getString(R.string.FontSemiBold))

    override fun styleCheckbox(checkbox: CheckBox) {
        checkbox.typeface = typefaceSemiBold
        with(styleProvider) {
            setTextViewTextColor(
                checkbox,
                getFastCustomizationConfig().clientMainColor
            )
            setCompoundButtonColor(
                checkbox,
                getFastCustomizationConfig().clientMainColor
            )
        }
    }

    /**
     * Hint text comes from the open-question watermark resource. The background, border and text
     * colours come from the chat input settings, so the field matches the chat input styling.
     */
    override fun styleEditText(editText: EditText) {
        with(styleProvider) {
            editText.hint =
                textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyOpenQuestionInputWatermark)
            styleProvider.setViewBackgroundColorAndStroke(
                editText,
                styleProvider.getFastCustomizationConfig().clientChatInputBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientChatInputFieldBorderColor
            )
            editText.setHintTextColor(getColor(
                getFastCustomizationConfig().clientPlaceholderFontColor
            ))
            setTextViewTextColor(
                editText,
                getFastCustomizationConfig().clientChatInputFontColor
            )
        }
    }

    override fun styleQuestionText(view: TextView) {
        // The header is recognised only by comparing the label's current text with the
        // questions-header resource. Any question whose text equals that string is styled as the
        // header too.
        if (view.text == textResourcesProvider.getText(ApplicationTextResourcesKey.QuestionsHeader)) {
            // The text appearance is applied before the typeface and colour, because
            // setTextAppearance can replace both.
            view.setTextAppearance(view.context, R.style.TitleSmall_SemiBold)
            view.typeface = typefaceSemiBold
        } else {
            view.setTextAppearance(view.context, R.style.SubtitleNormal)
            view.typeface = typefaceRegular
        }
        with(styleProvider) {
            setTextViewTextColor(
                view,
                getFastCustomizationConfig().clientFontColor
            )
        }
    }

    override fun styleRadioButton(radioButton: AppCompatRadioButton) {
        with(styleProvider) {
            setTextViewTextColor(
                radioButton,
                getFastCustomizationConfig().clientMainColor
            )
            setCompoundButtonColor(
                radioButton,
                getFastCustomizationConfig().clientMainColor
            )
        }
        // Here the appearance comes after the colours, so any text colour defined by TextSmall
        // replaces the main colour set above. The typeface is set last, so it always wins.
        radioButton.setTextAppearance(context, R.style.TextSmall)
        radioButton.typeface = typefaceSemiBold
    }

    override fun styleRatingBar(ratingBar: LivebankRatingBar) {
        with(styleProvider) {
            // Color.parseColor throws IllegalArgumentException if clientMainColor is not a
            // parsable colour string such as #RRGGBB. The border and the fill get the same colour.
            ratingBar.setBorderColor(Color.parseColor(getFastCustomizationConfig().clientMainColor))
            ratingBar.setFillColor(Color.parseColor(getFastCustomizationConfig().clientMainColor))
        }
    }
}
