/*
 * Shows one survey question at a time: an HTML title, a position counter, a back button, and a
 * container holding the answer view built by ChatSurveyQuestionAdapter. The view registers itself
 * as the adapter's only listener. It forwards cleared and selected answers from each answer view
 * to the single SurveyQuestionAnsweredListener set by the caller. Loading a new question discards
 * the previous answer view. Events raised before a listener is set are dropped.
 */
package com.zennotor.vcc.android.view.chat.survey

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.chat.survey.questionviews.QuestionView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class ChatSurveyQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), QuestionView.AnswerSelectedListener {

    @Inject lateinit var styleProvider: IStyleProvider
    @Inject lateinit var textResourcesProvider: ITextResourcesProvider
    private val questionLayout: FrameLayout by bindView(R.id.chat_survey_question_layout)
    private val questionText: TextView by bindView(R.id.chat_survey_question_text)
    private val questionCounter: TextView by bindView(R.id.chat_survey_questions_counter)
    private val backButton: View by bindView(R.id.back_button)
    /**
     * Read first by setDynamicStyle during init, so styleProvider must already be injected by
     * then.
     */
    private val fastCustomizationConfig: FastCustomizationConfig by lazy {
        styleProvider.getFastCustomizationConfig()
    }
    private lateinit var questionsAdapter: ChatSurveyQuestionAdapter
    /**
     * Null until setAnswerListener is called. A later call replaces the earlier listener rather
     * than adding another.
     */
    private var answerListener: SurveyQuestionAnsweredListener? = null

    /**
     * Order matters here. Injection fills the lateinit providers that setDynamicStyle and the
     * adapter read. Inflation creates the children that the bindView properties look up. So both
     * must run before styling and before the adapter is built.
     */
    init {
        InjectionContext.uiComponent.inject(this)
        inflate(context, R.layout.chat_survey_view, this)
        setDynamicStyle()
        questionsAdapter = ChatSurveyQuestionAdapter(questionLayout, fastCustomizationConfig, textResourcesProvider, styleProvider)
        questionsAdapter.addAnswerListener(this)
    }

    private fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(questionText, fastCustomizationConfig.clientChatAgentFontColor)
        styleProvider.setTextViewTextColor(questionCounter, fastCustomizationConfig.clientChatAgentFontColor)
    }

    fun hideBackButton() {
        backButton.visibility = View.GONE
    }

    fun loadQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
        questionText.text = question.title.fromHtml()
        // Clearing first keeps exactly one answer view in the container. Without it, each load
        // would stack a new view on top of the old one.
        questionLayout.removeAllViews()
        val questionView = questionsAdapter.getViewForQuestion(question, answer)
        questionLayout.addView(questionView as View)
    }

    override fun onAnswerCleared(questionId: Long) {
        answerListener?.onQuestionCleared(questionId)
    }

    override fun onAnswerSelected(questionId: Long, answer: SurveyQuestionAnswer) {
        answerListener?.onQuestionAnswered(questionId, answer)
    }

    fun setAnswerListener(answerListener: SurveyQuestionAnsweredListener) {
        this.answerListener = answerListener
    }

    /**
     * Replaces any earlier click listener on the back button. The action runs on each click.
     */
    fun setBackAction(action: () -> Unit) {
        backButton.setOnClickListener { action() }
    }

    fun showBackButton() {
        backButton.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun updateQuestionsCounter(current: Int, total: Int) {
        // For example, current 2 and total 5 shows "2/5". Neither value is checked against the
        // other.
        questionCounter.text = "$current/$total"
    }
}
