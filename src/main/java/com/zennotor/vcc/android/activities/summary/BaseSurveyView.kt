/*
 * Abstract survey container that injects its presenter at construction and forwards answer changes
 * to it. It relays the presenter's loaded, completed and unavailable callbacks to
 * onSurveyLoadedListener. Subclasses call loadSurvey to bind the presenter and then either start
 * it or report that the survey is unavailable, and accept clicks go straight to the presenter.
 * Every listener call is null-safe, so callbacks raised before a listener is set are dropped.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.components.survey.callbacks.SurveyAcceptButtonCallback
import com.zennotor.vcc.android.components.survey.callbacks.SurveyStateListener
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter

import strings.StringLookup

abstract class BaseSurveyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), AllQuestionsSurveyView, SurveyQuestionAnsweredListener {

    var onSurveyLoadedListener: SurveyStateListener? = null
    var surveyAcceptButtonCallback: SurveyAcceptButtonCallback? = null

    @Inject
    lateinit var presenter: AllQuestionsSurveyPresenter
    var showError: Boolean = false

    /**
     * The lateinit presenter is filled here during construction, and every method below reads it,
     * so without this step they would throw UninitializedPropertyAccessException.
     */
    init {
        InjectionContext.uiComponent.inject(this)
    }

    fun acceptButtonClicked() {
        presenter.acceptButtonClicked()
    }

    /**
     * Computed on each read, so loadSurvey asks the presenter twice: once for the log line and
     * once for the branch.
     */
    protected val isSurveyEnabled: Boolean
        get() = presenter.isSurveyAvailable()

    protected fun loadSurvey() {
        Timber.d(StringLookup.get(307) + isSurveyEnabled)
        // The presenter is bound to this view before the availability branch, even when the survey
        // turns out to be unavailable.
        presenter.initialize(this)
        if (isSurveyEnabled) {
            presenter.start()
        } else {
            onSurveyLoadedListener?.onSurveyUnavailable()
        }
    }

    override fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer) {
        Timber.d(StringLookup.get(309) + questionId + StringLookup.get(310) + answer)
        presenter.answerChanged(questionId, answer)
    }

    override fun onQuestionCleared(questionId: Long) {
        Timber.d(StringLookup.get(311) + questionId)
        // Clearing a question is reported to the presenter as a change to a null answer.
        presenter.answerChanged(questionId, null)
    }

    override fun questionUpdated(question: Pair<SurveyQuestion, SurveyQuestionAnswer?>) {
        super.questionUpdated(question)
    }

    override fun surveyCompleted() {
        onSurveyLoadedListener?.onSurveyCompleted()
    }

    override fun surveyLoaded() {
        onSurveyLoadedListener?.onSurveyLoaded()
    }

    override fun surveyUnavailable() {
        onSurveyLoadedListener?.onSurveyUnavailable()
    }
}
