/*
 * Star-rating question view: it inflates a rating bar sized from the answer ids, tints it with the
 * survey color, and reports each rating change to every listener as a RatingQuestionAnswer
 * carrying the raw float. setAnswer puts a saved rating back on the bar.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.LivebankRatingBar
import strings.StringLookup

internal class RatingAnswerView(context: Context, private val questionId: Long,
                                val answerIds: List<Long>,
                                val fastCustomizationConfig: FastCustomizationConfig
) : LinearLayout(context), QuestionView {

    private val answerSelectedListeners: MutableList<QuestionView.AnswerSelectedListener> = arrayListOf()

    private val ratingBar by bindView<LivebankRatingBar>(R.id.rating_bar)
    /**
     * Computed before the init block below because Kotlin runs initializers in source order;
     * moving init above this line would make the bar read an unset color of 0.
     */
    private val starsColor = Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey)

    override fun setTypeface(typeface: Typeface) {
    }

    private fun saveRatingAnswer(rating: Float) {
        val answer = SurveyQuestionAnswer.RatingQuestionAnswer(rating)
        answerSelectedListeners.forEach {
            it.onAnswerSelected(questionId, answer)
        }
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        with(answer as SurveyQuestionAnswer.RatingQuestionAnswer) {
            Timber.d(StringLookup.get(31466) + this.answer)
            ratingBar.rating = this.answer
        }
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListeners.add(listener)
    }

    init {
        Timber.d(StringLookup.get(31464))
        inflate(context, R.layout.survey_rating_bar, this)
        // One fewer star than answer ids, e.g. six ids give five stars; the reported rating is not
        // mapped back to an id.
        ratingBar.numberOfStars = answerIds.size - 1
        ratingBar.fillColor = starsColor
        ratingBar.borderColor = starsColor
        ratingBar.setOnRatingBarChangeListener(object : LivebankRatingBar.OnRatingBarChangeListener {
            // fromUser is not checked, so every change the bar reports is forwarded, whatever its
            // source.
            override fun onRatingChanged(ratingBar: LivebankRatingBar, rating: Float, fromUser: Boolean) {
                saveRatingAnswer(rating)
            }
        })
    }
}
