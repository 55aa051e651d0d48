/*
 * Contract for chat surveys: sending or cancelling by id, listener registration, a historical
 * survey fetched as a Single, and per-survey answer storage with a last-viewed question marker.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

interface ChatSurveyComponent {
    fun sendChatSurvey(survey: ChatSurvey)
    fun deleteSurveyFromChat()
    /**
     * Overload taking only the id, unlike the ChatSurvey version, which also carries answers.
     */
    fun sendChatSurvey(surveyId: String)
    fun cancelSurvey(surveyId: String)
    fun attachChatSurveyListener(listener: ChatSurveyServerCommunicationListener)
    fun detachChatSurveyListener(listener: ChatSurveyServerCommunicationListener)

    fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse>
    /**
     * answer is nullable, so a question can be saved without an answer.
     */
    fun saveAnswer(surveyId: String, questionId: Long, answer: SurveyQuestionAnswer?)
    fun getQuestionsForSurvey(id: String): Array<QuestionDescriptionDTO>
    fun getLastViewedQuestionId(surveyId: String): Long
    fun markAnswerAsViewed(surveyId: String, questionId: Long)
    fun loadAnswer(surveyId: String, questionId: Long): SurveyQuestionAnswer?
}
