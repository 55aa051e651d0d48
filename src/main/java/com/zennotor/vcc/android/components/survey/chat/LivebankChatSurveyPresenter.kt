/*
 * Drives a chat survey shown one question at a time. start loads the questions from
 * ChatSurveyComponent, chooses a resume index and renders that question. The accept, back and
 * answer callbacks then move currentQuestionNumber and re-render through loadQuestion. Answers and
 * viewed markers stay in the component, keyed by surveyId and question id, so the presenter keeps
 * only the index, the questions and a weak view reference.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

import java.lang.ref.WeakReference

import zq.StringLookup

@Singleton
open class LivebankChatSurveyPresenter @Inject constructor(
    val chatSurveyComponent: ChatSurveyComponent
) : ChatSurveyPresenter {
    /**
     * Weak so the singleton does not keep a view alive; once the view is collected, surveyView is
     * null and each ?. view call is skipped.
     */
    private var viewRef: WeakReference<SingleQuestionSurveyView>? = null
    protected var surveyId: String = StringLookup.get(11814)
    /**
     * Set only by start when questions exist; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questions: Array<QuestionDescriptionDTO>

    private var currentQuestionNumber: Int = 0
    private val surveyView: SingleQuestionSurveyView?
        get() = viewRef?.get()

    private fun isLastQuestion(): Boolean {
        // With 3 questions, index 2 gives 2 + 1 == 3.
        return (currentQuestionNumber + 1) == questions.size
    }

    private fun isFirstQuestion(): Boolean {
        return currentQuestionNumber == 0
    }

    private fun loadQuestion() {
        val questionNode: QuestionDescriptionDTO = questions[currentQuestionNumber]
        val savedAnswer = chatSurveyComponent.loadAnswer(surveyId, questionNode.id)
        Timber.d(StringLookup.get(11819) + currentQuestionNumber + StringLookup.get(11820) + questionNode.content + StringLookup.get(11821) + (savedAnswer != null).toString())
        // One-based: index 0 of 5 questions shows 1 of 5.
        surveyView?.setQuestionCounter(currentQuestionNumber + 1, questions.size)
        surveyView?.setQuestion(SurveyModelToDtoMapper.mapQuestionDtoToModel(currentQuestionDto), savedAnswer)
        determineAcceptButtonState()
        chatSurveyComponent.markAnswerAsViewed(surveyId, questionNode.id)

        if (isFirstQuestion()) {
            surveyView?.hideBackButton()
        } else {
            surveyView?.showBackButton()
        }
    }

    private val currentQuestionDto: QuestionDescriptionDTO
        get() = questions[currentQuestionNumber]

    private fun sendSurvey() {
        chatSurveyComponent.sendChatSurvey(surveyId)
        surveyView?.showSurveyCompleted()
    }

    private fun showNextQuestion() {
        currentQuestionNumber++
        loadQuestion()
    }

    private fun showPreviousQuestion() {
        currentQuestionNumber--
        loadQuestion()
    }

    private fun finishSurvey() {
        currentQuestionNumber = 0
        sendSurvey()
    }

    protected fun determineAcceptButtonState() {
        val questionNode: QuestionDescriptionDTO = currentQuestionDto
        val savedAnswer = chatSurveyComponent.loadAnswer(surveyId, questionNode.id)
        // A rating answer of 0f counts as unanswered, even on the last question. Otherwise the
        // last question gets Send with or without an answer. With 3 questions and nothing saved,
        // index 2 gives Send and index 1 gives AnswerUnavailable.
        if (savedAnswer is SurveyQuestionAnswer.RatingQuestionAnswer && savedAnswer.answer == 0f) {
            surveyView?.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
        } else if (isLastQuestion()) {
            surveyView?.setAcceptButtonState(AcceptButtonState.Send)
        } else if (savedAnswer != null) {
            surveyView?.setAcceptButtonState(AcceptButtonState.NextQuestion)
        } else {
            surveyView?.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
        }
    }

    /**
     * Single-choice answers advance by themselves. On the last question the same question is
     * reloaded so the view and the button show the new answer. Other answer types only refresh the
     * button.
     */
    protected open fun determineSurveyStateAfterAnswer() {
        if (currentQuestionDto.answerType == AnswerType.SingleChoice && isLastQuestion()) {
            loadQuestion()
        } else if (currentQuestionDto.answerType == AnswerType.SingleChoice && !isLastQuestion()) {
            showNextQuestion()
        } else {
            determineAcceptButtonState()
        }
    }

    override fun start(surveyId: String, view: SingleQuestionSurveyView) {
        viewRef = WeakReference(view)
        val questionsForSurvey = chatSurveyComponent.getQuestionsForSurvey(surveyId)
        // The view is already stored at this point, but surveyId and questions keep their previous
        // values here.
        if (questionsForSurvey == null || questionsForSurvey.isEmpty()) {
            view.showSurveyUnavailable()
        } else {
            this.surveyId = surveyId
            questions = questionsForSurvey

            // resume from the last viewed question
            val lastViewedQuestionId = chatSurveyComponent.getLastViewedQuestionId(surveyId)
            // A negative id means nothing was viewed yet, so the survey starts at the first
            // question.
            currentQuestionNumber = 0
            if (lastViewedQuestionId >= 0) {
                // indexOfLast yields -1 when no id matches; that case also starts at the first
                // question.
                currentQuestionNumber = questionsForSurvey.indexOfLast {
                    // With duplicate ids, indexOfLast picks the later one; ids [10, 20, 30] with
                    // 20 viewed resume at index 1.
                    val id = it.id
                    id != null && id == lastViewedQuestionId
                }.coerceAtLeast(0)
            }

            loadQuestion()
        }
    }

    override fun onAcceptButtonClicked() {
        // Accept only advances here; on the last question it sends the survey and resets the index
        // to 0.
        if (isLastQuestion()) {
            finishSurvey()
        } else {
            showNextQuestion()
        }
    }

    override fun onPreviousButtonClicked() {
        showPreviousQuestion()
    }

    override fun cancelSurvey() {
        chatSurveyComponent.cancelSurvey(surveyId)
    }

    override fun answerChanged(
        questionId: Long,
        answer: SurveyQuestionAnswer?
    ) {
        // The answer is saved under questionId, but the follow-up check uses the current index, so
        // the answer is expected to belong to the displayed question.
        chatSurveyComponent.saveAnswer(surveyId, questionId, answer)
        determineSurveyStateAfterAnswer()
    }
}
