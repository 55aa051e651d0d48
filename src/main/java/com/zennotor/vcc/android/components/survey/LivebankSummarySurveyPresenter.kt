/*
 * Routes summary-survey calls to one of two presenters: the ending-survey presenter or the
 * chat-survey presenter. The choice depends on the survey type passed to startSurvey. startSurvey
 * stores that type, and every later call dispatches on it, so startSurvey must run before any
 * other method.
 */
package com.zennotor.vcc.android.components.survey

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter

internal class LivebankSummarySurveyPresenter @Inject constructor(
    private val chatSurveyPresenter: ChatSurveyPresenter,
    private val endingSurveyPresenter: SingleQuestionSurveyPresenter
) : SummarySurveyPresenter {

    /**
     * Set only by startSurvey. Reading it earlier throws UninitializedPropertyAccessException, so
     * answerChanged, nextButtonClicked and cleanup all need a prior start.
     */
    private lateinit var currentType: SummarySurveyPresenter.SurveyType

    override fun startSurvey(view: SingleQuestionSurveyView, currentType: SummarySurveyPresenter.SurveyType) {
        this.currentType = currentType
        // The ending survey binds the view with initialize before calling start. The chat survey
        // passes its id and the view to start in a single call.
        if (currentType is SummarySurveyPresenter.SurveyType.EndingSurvey) {
            endingSurveyPresenter.initialize(view)
            endingSurveyPresenter.start()
        } else if (currentType is SummarySurveyPresenter.SurveyType.ChatSurvey) {
            chatSurveyPresenter.start(currentType.id, view)
        }
    }

    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        if (currentType is SummarySurveyPresenter.SurveyType.EndingSurvey)
            endingSurveyPresenter.answerChanged(questionId, answer)
        else if (currentType is SummarySurveyPresenter.SurveyType.ChatSurvey)
            chatSurveyPresenter.answerChanged(questionId, answer)
    }

    override fun nextButtonClicked() {
        if (currentType is SummarySurveyPresenter.SurveyType.EndingSurvey)
            endingSurveyPresenter.acceptButtonClicked()
        else if (currentType is SummarySurveyPresenter.SurveyType.ChatSurvey)
            chatSurveyPresenter.onAcceptButtonClicked()
    }

    /**
     * Only the ending-survey presenter receives cleanup, so for a chat survey type this method
     * does nothing.
     */
    override fun cleanup() {
        if (currentType is SummarySurveyPresenter.SurveyType.EndingSurvey)
            endingSurveyPresenter.cleanup()
    }

}
