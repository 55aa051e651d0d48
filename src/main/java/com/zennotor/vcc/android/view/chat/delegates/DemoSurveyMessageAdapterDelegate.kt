/*
 * Renders chat messages whose source is ChatSurvey as a survey row in a RecyclerView. The row is
 * either an active question card or, once the survey is answered, a thank-you note. The delegate
 * picks rows by message source, inflates the row layout, and on bind toggles views by survey
 * state. For an unanswered survey it wires the cancel and accept clicks to the
 * ChatSurveyPresenter, then passes the holder to it through start. The holder then serves as the
 * presenter's view: the presenter pushes questions, counters, back-button visibility and accept
 * labels into it, and answers flow back through answerChanged.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSurveyMessageAdapterDelegate(private val textResourcesProvider: ITextResourcesProvider,
                                       private val styleProvider: IStyleProvider,
                                       private val chatSurveyPresenter: ChatSurveyPresenter) : AdapterDelegate<List<ChatMessage>> {

    /**
     * Selection checks only the source, but onBindViewHolder casts the item to SurveyChatMessage,
     * so every ChatSurvey-sourced message must be of that type.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].source == ChatMessageSource.ChatSurvey

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // This cast throws unless the holder was created by onCreateViewHolder below.
        holder as SurveyViewHolder
        val msg = items[position] as SurveyChatMessage

        // Any state other than Answered counts as not sent, so the survey is shown and started.
        val isSurveySent = msg.surveyState == SurveyChatMessage.SurveyState.Answered

        holder.setSurveySentVisible(isSurveySent)

        if (!isSurveySent) {
            // This HTML-parsed header replaces the plain text set once in the holder's init.
            holder.surveyHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyHeaderText).fromHtml()

            // Listeners are reassigned on every bind, replacing those left on a recycled holder.
            // Every holder calls the same presenter instance.
            holder.cancelButton.setOnClickListener { chatSurveyPresenter.cancelSurvey() }
            holder.acceptButton.setOnClickListener { chatSurveyPresenter.onAcceptButtonClicked() }

            setDynamicStyle(holder)
            // Called after the listeners and style are set. The holder becomes the presenter's
            // view, and each bind of an unanswered row starts the survey again with its id.
            chatSurveyPresenter.start(msg.survey.surveyId, holder)
        } else {
            // The sent branch sets no listeners; the views that used them are hidden by
            // setSurveySentVisible.
            holder.surveySentText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks).fromHtml()
            setDynamicStyle(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SurveyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_survey_message_row, parent, false)
        return SurveyViewHolder(view, textResourcesProvider, chatSurveyPresenter)
    }

    /**
     * Colors come from the fast customization config. Both the header and the sent text are styled
     * on every bind, whichever is visible. The sent text uses one color for both its text and its
     * stroke.
     */
    private fun setDynamicStyle(holder: SurveyViewHolder) = styleProvider.apply {

        styleProvider.setTextViewTextColor(holder.surveyHeader, styleProvider.getFastCustomizationConfig().clientChatAgentFontColor)
        styleProvider.setViewBackgroundColor(holder.acceptButton, styleProvider.getFastCustomizationConfig().messageNotificationColor)
        styleProvider.setTextViewTextColor(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
        styleProvider.setViewBackgroundStroke(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
    }

    /**
     * Implements SingleQuestionSurveyView so the presenter can drive it, and
     * SurveyQuestionAnsweredListener so the question view can report answers back.
     */
    class SurveyViewHolder(itemView: View,
                           textResourcesProvider: ITextResourcesProvider,
                           private val surveyPresenter: ChatSurveyPresenter) : RecyclerView.ViewHolder(itemView), SingleQuestionSurveyView, SurveyQuestionAnsweredListener {

        /**
         * All three views are set on each call, so a recycled holder keeps no visibility from its
         * previous row. When sent is true, only the thank-you text shows.
         */
        fun setSurveySentVisible(sent: Boolean) {
            surveySentText.visibility = if (sent) View.VISIBLE else View.GONE
            cancelButton.visibility = if (sent) View.GONE else View.VISIBLE
            messageLayout.visibility = if (sent) View.GONE else View.VISIBLE
        }

        val chatSurveyQuestionView by bindView<ChatSurveyQuestionView>(R.id.survey_question_view)
        val surveyHeader by bindView<TextView>(R.id.survey_header)
        val surveySentText by bindView<TextView>(R.id.survey_sent_text)
        val cancelButton by bindView<ImageView>(R.id.close_survey_button)
        val acceptButton by bindView<TextView>(R.id.chat_survey_accept_button)
        val messageLayout by bindView<ConstraintLayout>(R.id.survey_layout)

        /**
         * These lazy labels are read from the provider on first use and then cached for the life
         * of the holder.
         */
        private val nextText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyNext) }
        private val sendText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveySave) }
        private val skipText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveySkip) }

        private val acceptButtonTypeface: Typeface by lazy {
            Typefaces.get(itemView.context, itemView.context.getString(R.string.FontSemiBold))
        }

        /**
         * Runs once per holder at creation. The answer listener and back action stay bound to this
         * holder's presenter for every later bind.
         */
        init {
            chatSurveyQuestionView.setAnswerListener(this)
            chatSurveyQuestionView.setBackAction { surveyPresenter.onPreviousButtonClicked() }

            surveyHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyHeaderText)

            acceptButton.typeface = acceptButtonTypeface
        }

        /**
         * This row takes no action when the survey loads. The same holds for completion and
         * unavailability further down.
         */
        override fun surveyLoaded() {
        }

        override fun showBackButton() {
            chatSurveyQuestionView.showBackButton()
        }

        override fun hideBackButton() {
            chatSurveyQuestionView.hideBackButton()
        }

        /**
         * The when covers all three states. For example, NextQuestion shows the next label and
         * AnswerUnavailable shows the skip label.
         */
        override fun setAcceptButtonState(state: AcceptButtonState) {
            acceptButton.text = when (state) {
                AcceptButtonState.Send -> sendText
                AcceptButtonState.NextQuestion -> nextText
                AcceptButtonState.AnswerUnavailable -> skipText
            }
        }

        /**
         * Each selection is forwarded with its question id, so the presenter can track answers per
         * question.
         */
        override fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer) {
            surveyPresenter.answerChanged(questionId, answer)
        }

        /**
         * A cleared answer reaches the presenter as a null answer, through the same call as a
         * chosen one.
         */
        override fun onQuestionCleared(questionId: Long) {
            surveyPresenter.answerChanged(questionId, null)
        }

        /**
         * The answer may be null, which loads the question with nothing preselected.
         */
        override fun setQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
            chatSurveyQuestionView.loadQuestion(question, answer)
        }

        override fun setQuestionCounter(questionIndex: Int, questionCount: Int) {
            chatSurveyQuestionView.updateQuestionsCounter(questionIndex, questionCount)
        }

        override fun showSurveyCompleted() {
        }

        override fun showSurveyUnavailable() {
        }
    }

}
