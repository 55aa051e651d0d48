/*
 * Keeps a cached copy of the ending survey up to date. After initialize, each
 * interaction-initialized or interaction-type-changed event starts a fetch through
 * EndingSurveyComponent, and a successful result replaces the survey field that getFetchedSurvey
 * returns. The remaining methods pass straight through to the same EndingSurveyComponent. dispose
 * drops the cache and every subscription, and initialize can subscribe again afterwards.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO

import zq.StringLookup

@Singleton
class LiveBankSurveyManagementComponent @Inject constructor(
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
    private val endingSurveyComponent: EndingSurveyComponent
) : SurveyManagementComponent {
    /**
     * Holds the two event subscriptions and every fetch. clear() in dispose empties it but, unlike
     * dispose(), leaves it usable for a later initialize.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null until the first fetch succeeds, and null again after dispose; fetchSurvey writes it
     * only on the main thread.
     */
    private var survey: SurveyDescriptionDTO? = null

    override fun getFetchedSurvey(): SurveyDescriptionDTO? = survey

    override fun initialize() {
        // Each call adds another pair of event subscriptions to disposables.
        subscribeEvents()
    }

    private fun fetchSurvey() {
        // Each event starts a new fetch without cancelling earlier ones, so when fetches overlap,
        // the last to succeed sets survey. The result is observed on the main thread; a failure is
        // only logged and leaves the previous survey in place.
        disposables
            .add(
                getSurvey()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { surveyDto ->
                            Timber.d(StringLookup.get(38429) + surveyDto)
                            survey = surveyDto
                        },
                        { e ->
                            Timber.e(e, StringLookup.get(38430))
                        }
                    )
            )
    }

    private fun subscribeEvents() {
        // Events are handled on the io scheduler; fetchSurvey switches back to the main thread for
        // its result.
        disposables
            .add(
                interactionInitializedEventStream
                    .observeOn(Schedulers.io())
                    .subscribeWithDefaults { event ->
                        val connectionType = event.interactionInitializedDTO.connectionType
                        Timber.d(StringLookup.get(29766) + connectionType + StringLookup.get(29767))

                        fetchSurvey()
                    }
            )

        disposables
            .add(
                interactionTypeChangedEventStream
                    .observeOn(Schedulers.io())
                    .subscribeWithDefaults { event ->
                        val interactionType = event.changeInteractionTypeEvent.newInteractionType
                        Timber.d(StringLookup.get(29810) + interactionType + StringLookup.get(29811))

                        fetchSurvey()
                    }
            )
    }

    override fun isSurveyAvailable(): Boolean {
        return endingSurveyComponent.isSurveyAvailable()
    }

    override fun loadAnswer(questionId: Long): SurveyQuestionAnswer? {
        return endingSurveyComponent.loadAnswer(questionId)
    }

    override fun isAnswerSavedForQuestion(questionId: Long): Boolean {
        return endingSurveyComponent.isAnswerSavedForQuestion(questionId)
    }

    override fun isAnyAnswerSavedForSurvey(): Boolean {
        return endingSurveyComponent.isAnyAnswerSavedForSurvey()
    }

    override fun saveAnswer(questionId: Long, questionAnswer: SurveyQuestionAnswer?) {
        return endingSurveyComponent.saveAnswer(questionId, questionAnswer)
    }

    override fun getSurvey(): Single<SurveyDescriptionDTO> {
        return endingSurveyComponent.getSurvey()
    }

    override fun sendSurvey(): Completable {
        return endingSurveyComponent.sendSurvey()
    }

    override fun dispose() {
        survey = null
        disposables.clear()
    }
}
