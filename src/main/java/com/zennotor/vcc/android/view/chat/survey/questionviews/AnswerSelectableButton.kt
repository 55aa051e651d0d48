/*
 * A tappable answer row: it inflates a layout with a text label and a tick image, and callers
 * style it through the setters and mark it chosen by setting isSelected.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.TypefaceTextView

internal class AnswerSelectableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val answerText by bindView<TypefaceTextView>(R.id.chat_survey_answer_text)
    private val tickImageView by bindView<ImageView>(R.id.answer_tick)

    init {
        inflate(context, R.layout.demo_chat_survey_answer_button, this)
    }

    private fun setSelectedDrawable(selected: Boolean) {
        // INVISIBLE rather than GONE keeps the tick's space reserved, so selecting a row does not
        // change its measured size.
        tickImageView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun dispatchSetSelected(selected: Boolean) {
        // View.setSelected routes through this dispatch, so any isSelected change, whether from a
        // click handler or from setAnswer, also updates the tick.
        super.dispatchSetSelected(selected)
        setSelectedDrawable(selected)
    }

    fun setText(text: CharSequence) {
        answerText.text = text
    }

    fun setTextColor(textColor: Int) {
        answerText.setTextColor(textColor)
    }

    fun setTickTint(tintColor: Int) {
        tickImageView.setColorFilter(tintColor)
    }

    fun setTypeface(typeface: Typeface) { answerText.typeface = typeface }
}
