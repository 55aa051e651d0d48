/*
 * Shows a survey behind a spinning progress wheel, then shows the question list or hides
 * everything, depending on whether loading succeeds. The init block injects dependencies, inflates
 * the layout, styles and starts the wheel, and registers this view as the SurveyView's answer
 * listener. initSurvey starts loading through the base class. The overridden BaseSurveyView hooks
 * then push questions into the SurveyView, set the accept button caption and switch visibility.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.summary.BaseSurveyView
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSurveyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSurveyView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var interactionConfig: InteractionConfig

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    private val surveyView by bindView<SurveyView>(R.id.questions_layout)
    private val progressBar by bindView<ProgressWheel>(R.id.survey_loading_indicator)

    init {
        // Injection must run before initProgressBar, which reads styleProvider; reading a lateinit
        // property before it is set throws.
        InjectionContext.uiComponent.inject(this)
        // The bound views live in this layout, so it must be inflated before surveyView or
        // progressBar is touched below.
        RelativeLayout.inflate(context, R.layout.demo_survey_view, this)
        initProgressBar()
        surveyView.questionAnsweredListener = this
    }

    private fun initProgressBar() {
        // Uses clientMainColor unless it is null or blank, otherwise hardClientMainColorBlank; for
        // example, "#FF0000" gives a red bar. Color.parseColor throws IllegalArgumentException if
        // the chosen string cannot be parsed.
        progressBar.setBarColor(Color.parseColor(if (styleProvider.getFastCustomizationConfig().clientMainColor.isNullOrBlank()) styleProvider.getFastCustomizationConfig().hardClientMainColorBlank else styleProvider.getFastCustomizationConfig().clientMainColor))
        // A transparent rim leaves only the spinning bar visible.
        progressBar.setRimColor(ContextCompat.getColor(progressBar.context, R.color.transparent))
        progressBar.spin()
    }

    fun initSurvey() {
        loadSurvey()
    }

    override fun setAcceptButtonState(state: AcceptButtonState) {
        // Only AnswerUnavailable gets the close caption; every other state gets the send caption.
        val key = if (state == AcceptButtonState.AnswerUnavailable) {
            ApplicationTextResourcesKey.MobileConversationSurveyCloseButtonCaption
        } else {
            ApplicationTextResourcesKey.MobileConversationSurveySendButtonCaption
        }

        // When no accept button callback is set, the safe call skips the caption update.
        this.surveyAcceptButtonCallback?.setText(textResourcesProvider.getText(key))
    }

    override fun setQuestions(questions: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>) {
        surveyView.setQuestions(questions)
    }

    override fun surveyLoaded() {
        super.surveyLoaded()
        // On success the wheel gives way to the questions.
        progressBar.visibility = View.GONE
        surveyView.visibility = View.VISIBLE
    }

    override fun surveyUnavailable() {
        super.surveyUnavailable()
        // When no survey is available, both the questions and the wheel are hidden.
        surveyView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }
}
