/*
 * Contract for storing answers per question id and for loading and submitting the ending survey,
 * with the fetch as an RxJava Single and submission as a Completable.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO

interface EndingSurveyComponent {
    fun isSurveyAvailable(): Boolean

    fun loadAnswer(questionId: Long): SurveyQuestionAnswer?

    fun isAnswerSavedForQuestion(questionId: Long): Boolean

    fun isAnyAnswerSavedForSurvey(): Boolean

    fun saveAnswer(questionId: Long, questionAnswer: SurveyQuestionAnswer?)

    fun getSurvey(): Single<SurveyDescriptionDTO>

    fun sendSurvey(): Completable
}
