/*
 * Holds a user's answer to one question, with one subclass for each of the Rating, Open,
 * SingleChoice and MultipleChoice kinds, each fixing its own AnswerType. The Rating and Open
 * answers are var and can change in place, while the choice answers stay fixed.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerType

/**
 * Sealed class representing answer to a Survey question.
 */
sealed class SurveyQuestionAnswer(open val answerType: AnswerType) {
    data class RatingQuestionAnswer(var answer: Float) : SurveyQuestionAnswer(AnswerType.Rating)
    data class OpenQuestionAnswer(var answer: String) : SurveyQuestionAnswer(AnswerType.Open)
    data class SingleQuestionAnswer(val answer: Long) : SurveyQuestionAnswer(AnswerType.SingleChoice)
    /**
     * A Set keeps each chosen answer id only once.
     */
    data class MultiQuestionAnswer(val answers: Set<Long>) :
        SurveyQuestionAnswer(AnswerType.MultipleChoice)
}
