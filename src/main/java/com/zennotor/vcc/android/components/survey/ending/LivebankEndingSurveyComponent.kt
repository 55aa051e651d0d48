/*
 * Fetches the customer's current survey from the survey operation service, keeps answers in memory
 * by question id, and posts them back as a completed survey. getSurvey must succeed before
 * sendSurvey is called, because sendSurvey and completedQuestions read the lateinit currentSurvey,
 * and Kotlin throws if it is read before it is set. At send time, each stored answer is paired
 * with its question from currentSurvey and mapped to a DTO. isSurveyAvailable depends only on the
 * application configuration.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleEmitter
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject

open class LivebankEndingSurveyComponent @Inject constructor(
    private val surveyOperationService: ISurveyOperationService,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionObject: IInteractionObject
) : EndingSurveyComponent {

    /**
     * Question id to answer. saveAnswer removes the entry when given null, so a key is present
     * only while an answer is held. HashMap iteration order is not insertion order, so the order
     * of answered questions follows hashing, not the survey's order.
     */
    private val answers: HashMap<Long, SurveyQuestionAnswer> = hashMapOf()

    /**
     * Set only when getSurvey succeeds.
     */
    private lateinit var currentSurvey: SurveyDescriptionDTO

    /**
     * Rebuilt on each read. For example, with answers {7 -> a} and survey questions with ids 5 and
     * 7, it gives one DTO built from question 7 and answer a.
     */
    private val completedQuestions: Array<CompletedSurveyQuestionDTO>
        get() {
            return if (answers.isEmpty()) {
                arrayOf()
            } else answers.map { entry ->
                val questionDtoForAnswer = currentSurvey.questions.first { q -> q.id == entry.key }
                SurveyModelToDtoMapper.mapAnswerToDto(questionDtoForAnswer, entry.value)
            }.toTypedArray()
        }

    override fun getSurvey(): Single<SurveyDescriptionDTO> {
        // The request is built once per getSurvey call: customer role, the interaction's entry
        // type as thematic group, and the interaction's party id. Single.create defers the service
        // call until subscription, so each subscriber sends it again.
        val getCurrentSurveyRequest =
            GetCurrentSurveyRequestDTO().apply {
                targetRole = PartyRole.Customer
                thematicGroupName = interactionConfig.entryType
                partyId = interactionObject.partyId
            }

        // A null response ends the Single with an error.
        return Single.create<SurveyDescriptionDTO> { emitter: SingleEmitter<SurveyDescriptionDTO> ->
            surveyOperationService.getCurrentSurvey(
                getCurrentSurveyRequest,
                { response: SurveyDescriptionDTO? ->

                    response?.let { it: SurveyDescriptionDTO ->
                        currentSurvey = it
                        emitter.onSuccess(it)
                    } ?: emitter.onError(IllegalStateException("Survey response is empty"))

                },
                { throwable: Exception ->
                    emitter.onError(throwable)
                })
        }.doOnSuccess {
            currentSurvey = it
        }
    }

    /**
     * saveAnswer never stores null, so this behaves like a key check.
     */
    override fun isAnswerSavedForQuestion(questionId: Long): Boolean = answers[questionId] != null

    override fun isAnyAnswerSavedForSurvey(): Boolean = answers.isNotEmpty()

    /**
     * Ignores whether any survey has been fetched.
     */
    override fun isSurveyAvailable(): Boolean = applicationConfigurationProvider.isSurveyEnabled

    override fun loadAnswer(questionId: Long): SurveyQuestionAnswer? = answers[questionId]

    /**
     * A null answer clears any earlier answer for that question.
     */
    override fun saveAnswer(questionId: Long, answer: SurveyQuestionAnswer?) {
        if (answer != null) {
            answers[questionId] = answer
        } else {
            answers.remove(questionId)
        }
    }

    override fun sendSurvey(): Completable {
        // The answers and survey id are read when sendSurvey is called, not when the Completable
        // is subscribed. Answers saved after this call are therefore not sent.
        val completedSurvey =
            CompletedSurveyDTO().apply {
                answeredQuestions = completedQuestions
                surveyId = currentSurvey.id
                partyId = interactionObject.partyId
            }

        // The post starts on the io scheduler. The service callbacks become completion or error.
        return Completable.create { emitter ->
            surveyOperationService.postSurvey(
                completedSurvey,
                {
                    emitter.onComplete()
                },
                { clientException: Exception ->
                    emitter.onError(clientException)
                }
            )
        }.subscribeOn(Schedulers.io())
    }
}
