/*
 * Shows every question of the ending survey on one screen. start builds question–answer pairs from
 * the survey that SurveyManagementComponent fetched earlier and fills questionsMap. answerChanged
 * later uses that map to push a single updated pair back to the view. The accept button becomes
 * Send once any answer is saved for the survey, and sending ends in surveyCompleted whatever the
 * outcome. initialize must come before start because surveyView is lateinit.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

import zq.StringLookup

class LivebankAllQuestionsEndingSurveyPresenter @Inject constructor(
    private val surveyManagementComponent: SurveyManagementComponent
) : AllQuestionsSurveyPresenter {
    private val disposables = CompositeDisposable()
    /**
     * Filled by start and never cleared, so a repeated start overwrites entries that have the same
     * id.
     */
    private val questionsMap = mutableMapOf<Long, SurveyQuestion>()

    private lateinit var surveyView: AllQuestionsSurveyView

    override fun initialize(surveyView: AllQuestionsSurveyView) {
        this.surveyView = surveyView
    }

    override fun start() {
        val survey = surveyManagementComponent.getFetchedSurvey()

        // A null survey and a null questions list both lead to surveyUnavailable; an empty list
        // still goes through surveyLoaded.
        val questions = survey?.questions

        if (questions != null) {
            val questionAnswerPairs = mutableListOf<Pair<SurveyQuestion, SurveyQuestionAnswer?>>()
            questions.forEach { question ->
                val surveyQuestion = SurveyModelToDtoMapper.mapQuestionDtoToModel(question)
                val answer = surveyManagementComponent.loadAnswer(question.id)
                questionAnswerPairs.add(surveyQuestion to answer)
                questionsMap[question.id] = surveyQuestion
            }

            surveyView.surveyLoaded()

            surveyView.setQuestions(questionAnswerPairs)

            setAcceptButtonState()
        } else {
            surveyView.surveyUnavailable()
        }
    }

    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        surveyManagementComponent.saveAnswer(questionId, answer)
        // The view gets the answer as read back from the component, not the argument passed in.
        refreshAnswer(questionId)
        setAcceptButtonState()
    }

    private fun isAnyAnswerSaved(): Boolean = surveyManagementComponent.isAnyAnswerSavedForSurvey()

    private fun refreshAnswer(questionId: Long) {
        val answer = surveyManagementComponent.loadAnswer(questionId)

        // questionId must be one of the ids loaded by start, or the assertion throws
        // NullPointerException.
        val question = questionsMap[questionId]!!

        surveyView.questionUpdated(question to answer)
    }

    private fun sendSurvey() {
        // Success and failure both end in surveyCompleted; a failed send is only logged.
        disposables
            .add(
                surveyManagementComponent.sendSurvey()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d(StringLookup.get(6491))
                            surveyView.surveyCompleted()
                        },
                        { e ->
                            Timber.e(e, StringLookup.get(6494))
                            surveyView.surveyCompleted()
                        }
                    )
            )
    }

    private fun setAcceptButtonState() {
        val buttonState =
            if (isAnyAnswerSaved()) AcceptButtonState.Send else AcceptButtonState.AnswerUnavailable

        surveyView.setAcceptButtonState(buttonState)
    }

    override fun acceptButtonClicked() {
        if (isAnyAnswerSaved()) {
            sendSurvey()
        } else {
            // With nothing saved, accept closes the survey without sending anything.
            surveyView.surveyCompleted()
        }
    }

    override fun cleanup() {
        // Clearing disposes a send still in flight, so its surveyCompleted callback never reaches
        // the view.
        disposables.clear()
    }

    override fun isSurveyAvailable(): Boolean {
        return surveyManagementComponent.isSurveyAvailable()
    }
}
