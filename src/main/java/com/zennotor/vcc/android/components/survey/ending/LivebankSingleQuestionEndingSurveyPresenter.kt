/*
 * Shows a fetched survey one question at a time and decides what the accept button does. start
 * takes the survey that the management component already holds and shows the first question. Each
 * answer change is saved through the component and the button state is recomputed. Accept either
 * moves to the next question or, on the last one, sends all answers. initialize must run before
 * start or any other call that touches the view, because surveyView is lateinit. cleanup disposes
 * any in-flight send.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import zq.StringLookup

class LivebankSingleQuestionEndingSurveyPresenter @Inject constructor(
    private val surveyManagementComponent: SurveyManagementComponent
) : SingleQuestionSurveyPresenter {

    private lateinit var surveyView: SingleQuestionSurveyView

    private var questions: Array<QuestionDescriptionDTO> = arrayOf()
    /**
     * Zero-based index into questions. The user sees it as position + 1.
     */
    private var currentQuestionPosition: Int = 0

    private val currentQuestionDto: QuestionDescriptionDTO
        get() = questions[currentQuestionPosition]
    /**
     * With three questions, this is true when the position is 2.
     */
    private val isLastQuestion
        get() = currentQuestionPosition == questions.size - 1

    private val disposables = CompositeDisposable()

    /**
     * Reached only from acceptButtonClicked when the current question is not the last, so the new
     * index stays within questions.
     */
    private fun loadNextQuestion() {
        currentQuestionPosition++
        loadQuestion()
    }

    private fun loadQuestion() {
        val questionModel = SurveyModelToDtoMapper.mapQuestionDtoToModel(currentQuestionDto)
        surveyView.setQuestion(questionModel, null)
        // For example, position 0 of 4 questions shows as 1 of 4.
        surveyView.setQuestionCounter(currentQuestionPosition + 1, questions.size)

        // Takes into account any answer already saved for the question being shown.
        setAcceptButtonState()
    }

    /**
     * Both success and error show the completed screen, so a failed send is only logged. The
     * subscription is kept so that cleanup can dispose it.
     */
    private fun sendAnswers() {
        val sendSurveyDisposable =
            surveyManagementComponent.sendSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    surveyView.showSurveyCompleted()
                }, { throwable ->
                    Timber.e(throwable, StringLookup.lookup(5629))
                    surveyView.showSurveyCompleted()
                })

        disposables.add(sendSurveyDisposable)
    }

    /**
     * The outcome is one of three. With no saved answer, or a saved rating of 0.0f, the button
     * gets AnswerUnavailable. With any other saved answer, it gets NextQuestion, or Send on the
     * last question.
     */
    private fun setAcceptButtonState() {
        val currentQuestionId = currentQuestionDto.id
        val isAnswerSaved = surveyManagementComponent.isAnswerSavedForQuestion(currentQuestionId)
        val answerModel = surveyManagementComponent.loadAnswer(currentQuestionId)

        if (isAnswerSaved) {
            // a rating answer of 0.0f is the initial value and counts as unanswered
            val isAnswered =
                (answerModel !is SurveyQuestionAnswer.RatingQuestionAnswer || answerModel.answer != 0.0f)

            if (isAnswered) {
                if (!isLastQuestion) {
                    surveyView.setAcceptButtonState(AcceptButtonState.NextQuestion)
                } else if (isLastQuestion) {
                    surveyView.setAcceptButtonState(AcceptButtonState.Send)
                }
            } else {
                surveyView.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
            }

        } else {
            surveyView.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
        }
    }

    override fun acceptButtonClicked() {
        if (isLastQuestion) {
            sendAnswers()
        } else {
            loadNextQuestion()
        }
    }

    /**
     * The answer is stored under the id the view passes in. The button state is always recomputed
     * for the question currently shown.
     */
    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        surveyManagementComponent.saveAnswer(questionId, answer)
        setAcceptButtonState()
    }

    override fun cleanup() {
        disposables.clear()
    }

    override fun isSurveyAvailable(): Boolean = surveyManagementComponent.isSurveyAvailable()

    /**
     * No fetch happens here. It only reads what the component already holds. A null survey, null
     * questions, or an empty question list all show the survey as unavailable. For example, three
     * questions trigger surveyLoaded, then question 1 of 3 is shown.
     */
    override fun start() {
        val loadedSurvey = surveyManagementComponent.getFetchedSurvey()

        if (loadedSurvey?.questions != null) {
            if (loadedSurvey.questions.isEmpty()) {
                surveyView.showSurveyUnavailable()
            } else {
                surveyView.surveyLoaded()

                questions = loadedSurvey.questions

                loadQuestion()
            }
        } else {
            surveyView.showSurveyUnavailable()
        }
    }

    /**
     * Must be called before start, since every view call depends on this field.
     */
    override fun initialize(surveyView: SingleQuestionSurveyView) {
        this.surveyView = surveyView
    }
}
