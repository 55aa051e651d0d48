/*
 * Connects the chat to a survey backend. Incoming display events trigger a download of a survey by
 * id, and a one-time customer survey fetch inserts a survey message into the chat list. Answers
 * and viewed question ids are kept in memory per survey id until the survey is posted. Downloads,
 * sends and cancels are reported to the attached listeners. The event subscription starts in the
 * constructor, so a listener only receives downloads that complete after it is attached.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse
import com.zennotor.vcc.android.rest.PostSurveyResult
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.TimeProvider

import zq.StringLookup

@Singleton
open class LiveBankChatSurveyComponent @Inject constructor(displaySurveyEventStream: Observable<DisplaySurveyEvent>,
                                                      private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                      private val surveyOperationService: ISurveyOperationService,
                                                      private val chatMessagesList: ChatMessagesList,
                                                      private val timeProvider: TimeProvider,
                                                      private val sessionProvider: SessionProvider) : ChatSurveyComponent {

    private val listeners = mutableListOf<ChatSurveyServerCommunicationListener>()
    /**
     * Saved answers, keyed first by survey id and then by question id. A survey's entry is created
     * on its first save and is dropped once the server responds to the post.
     */
    private val savedAnswers = hashMapOf<String, HashMap<Long, SurveyQuestionAnswer>>()
    /**
     * Viewed question ids per survey. mutableSetOf keeps insertion order, which
     * getLastViewedQuestionId relies on when it takes the last element.
     */
    private val viewedQuestions = hashMapOf<String, MutableSet<Long>>()
    /**
     * Set before the customer survey request is sent, so later calls skip the request even if that
     * first one failed.
     */
    private var wasHistoricalSurveyDownloaded: Boolean = false

    init {
        // Processing of display events starts at construction. Downloads are subscribed on the io
        // scheduler, and listener callbacks run on the main thread.
        displaySurveyEventStream
                .observeOn(Schedulers.io())
                .map { event -> event.displaySurveyRequest?.surveyId ?: StringLookup.get(30302) }
                .filter { it.isNotEmpty() }
                .flatMapSingle { downloadSurvey(it) }
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(onNext = { response: GetSurveyByIdResponse ->
                    Timber.d(StringLookup.get(31962), response)
                    notifySurveyDownloaded(response)
                }, onError = { error: Throwable -> Timber.w(error, StringLookup.get(31902) + error.message + ".") })
    }

    private fun addSurveyToChat(response: GetSurveyForCustomerResponse) {
        // A response with null or empty questions adds nothing to the chat.
        if (response.questions.isNullOrEmpty()) {
            return
        }

        // The customer survey is copied into a GetSurveyByIdResponse because the chat message
        // carries that type, and getQuestionsForSurvey later finds the message by its surveyId.
        val surveyById = GetSurveyByIdResponse()
        surveyById.questions = response.questions
        surveyById.surveyId = response.surveyId

        val messageTime = timeProvider.getCurrentDate()
        val message = SurveyChatMessage(StringLookup.get(30307), StringLookup.get(30308), messageTime, true, ChatMessageSource.ChatSurvey)
        message.survey = surveyById

        println(StringLookup.get(30309) + message)
        chatMessagesList.insertOrUpdateMessage(message)
    }

    /**
     * Single.create is lazy: the request is sent only when the Single is subscribed, once per
     * subscription, on the subscribing thread. In the event chain that thread is on the io
     * scheduler.
     */
    private fun downloadSurvey(surveyId: String): Single<GetSurveyByIdResponse> {
        return Single.create<GetSurveyByIdResponse> { downstream ->
            val request = GetSurveyByIdRequest()
            request.surveyId = surveyId

            Timber.d(StringLookup.get(30321) + request)
            surveyOperationService.getSurveyById(request, { response ->
                downstream.onSuccess(response)
            }, { error ->
                downstream.onError(error)
            })
        }
    }

    private fun notifySurveyCanceled() {
        listeners.forEach {
            it.onSurveyCanceledSentToServer()
        }
    }

    private fun notifySurveyDownloaded(response: GetSurveyByIdResponse) {
        listeners.forEach {
            it.onSurveyReceivedFromServer(response)
        }
    }

    override fun attachChatSurveyListener(listener: ChatSurveyServerCommunicationListener) {
        listeners.add(listener)
    }

    /**
     * Sends the cancel request in the background but notifies listeners right away, without
     * waiting for the server. A failed cancel is only logged.
     */
    override fun cancelSurvey(surveyId: String) {
        val request = CancelSurveyByIdRequest()
        request.surveyId = surveyId

        Completable
                .create { downstream ->
                    surveyOperationService.cancelSurveyById(request, {
                        downstream.onComplete()
                    }, { error ->
                        downstream.onError(error)
                    })
                }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        onError = { error -> Timber.w(StringLookup.get(34263) + error) },
                        onComplete = { Timber.d(StringLookup.get(34292)) })

        notifySurveyCanceled()
    }

    /**
     * Only tells listeners the survey was cancelled; no server request is made.
     */
    override fun deleteSurveyFromChat() {
        notifySurveyCanceled()
    }

    override fun detachChatSurveyListener(listener: ChatSurveyServerCommunicationListener) {
        listeners.remove(listener)
    }

    /**
     * The request is made only in CC session mode with surveys enabled, and at most once per
     * component instance. Otherwise the Single succeeds with an empty response. The checks run at
     * subscription time, not when this method is called.
     */
    override fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse> {
        return Single.create<GetSurveyForCustomerResponse> { downstream ->
            val shouldDownloadSurvey = sessionProvider.sessionMode is SessionProvider.SessionMode.CC
                    && !wasHistoricalSurveyDownloaded
                    && clientApplicationConfigurationProvider.isSurveyEnabled
            if (shouldDownloadSurvey) {
                wasHistoricalSurveyDownloaded = true
                surveyOperationService.getSurveyForCustomer(GetSurveyForCustomerRequest(), { response ->
                    Timber.d(StringLookup.get(30317) + response)
                    // On success the survey is added to the chat before the caller receives the
                    // response.
                    addSurveyToChat(response)
                    downstream.onSuccess(response)
                }, { error ->
                    downstream.onError(error)
                })
            } else {
                Timber.d(StringLookup.get(30313) + (sessionProvider.sessionMode is SessionProvider.SessionMode.CC) + StringLookup.get(30314) + wasHistoricalSurveyDownloaded + StringLookup.get(30315) + clientApplicationConfigurationProvider.isSurveyEnabled)
                downstream.onSuccess(GetSurveyForCustomerResponse())
            }
        }
    }

    // -1 when no question of the survey has been viewed yet
    override fun getLastViewedQuestionId(surveyId: String): Long = viewedQuestions[surveyId]?.lastOrNull() ?: -1L

    override fun getQuestionsForSurvey(id: String): Array<QuestionDescriptionDTO> {
        // Precondition: a SurveyChatMessage with this survey id must already be in the chat list,
        // otherwise the cast of null throws. A survey with null questions yields an empty array.
        val message: SurveyChatMessage = chatMessagesList.find { it is SurveyChatMessage && it.survey.surveyId == id } as SurveyChatMessage
        return message.survey.questions ?: arrayOf()
    }

    override fun loadAnswer(surveyId: String, questionId: Long): SurveyQuestionAnswer? {
        val answer = savedAnswers[surveyId]?.get(questionId)
        Timber.d(StringLookup.get(30338) + questionId + StringLookup.get(30339) + (answer != null))
        return answer
    }

    override fun markAnswerAsViewed(chatSurveyId: String, questionId: Long) {
        // Example: marking 5, then 7, then 5 again leaves the order 5, 7, so
        // getLastViewedQuestionId returns 7. A repeated view does not move an id to the end.
        val alreadyViewed = viewedQuestions.getOrPut(chatSurveyId) { mutableSetOf() }
        alreadyViewed.add(questionId)
    }

    /**
     * Open so that subclasses can change how the send result reaches listeners.
     */
    protected open fun notifySurveySent(isSuccess: Boolean) {
        listeners.forEach {
            it.onSurveySentToServer(isSuccess)
        }
    }

    override fun saveAnswer(chatSurveyId: String, questionId: Long, answer: SurveyQuestionAnswer?) {
        Timber.d(StringLookup.get(30342) + questionId + StringLookup.get(30343) + (answer != null))
        // A null answer removes the saved one. Saving an answer for question 3 and then saving
        // null for it leaves no answer for 3, but the survey's map itself stays.
        val surveySavedAnswers = savedAnswers.getOrPut(chatSurveyId) { hashMapOf() }
        if (answer != null) {
            surveySavedAnswers[questionId] = answer
        } else {
            surveySavedAnswers.remove(questionId)
        }
    }

    override fun sendChatSurvey(chatSurveyId: String) {
        val questions = getQuestionsForSurvey(chatSurveyId)
        val surveySavedAnswers = savedAnswers[chatSurveyId]

        // Each saved answer is paired with its question by id and mapped to a DTO. With no saved
        // answers for this survey, answeredQuestions is null and the request is still posted.
        val answeredQuestions = surveySavedAnswers?.map { pair ->
            val questionId = pair.key
            // first throws if a saved question id is not among the survey's questions, which stops
            // the send before any request is made.
            val question = questions.first { it.id == questionId }
            val answer = pair.value

            SurveyModelToDtoMapper.mapAnswerToDto(question, answer)
        }?.toTypedArray()

        val request = PostSurveyByIdRequest()
        request.answeredQuestions = answeredQuestions
        request.surveyId = chatSurveyId

        Single.create<PostSurveyByIdResponse> { downstream ->
            surveyOperationService.postSurveyById(request, { response ->
                downstream.onSuccess(response)
            }, { error ->
                downstream.onError(error)
            })
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d(StringLookup.get(30326))
                    // Answers are cleared on any server response, even one whose result is not
                    // Success. They are kept when the request itself errors.
                    savedAnswers.remove(chatSurveyId)
                    notifySurveySent(response.result == PostSurveyResult.Success)
                }, { error ->
                    notifySurveySent(false)
                    Timber.e(error, StringLookup.get(30328))
                })
    }

    /**
     * Delegates by id, so the same question lookup and saved answers are used.
     */
    override fun sendChatSurvey(survey: ChatSurvey) {
        sendChatSurvey(survey.id)
    }
}
