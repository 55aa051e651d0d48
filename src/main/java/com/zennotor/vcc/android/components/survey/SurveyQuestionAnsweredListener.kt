package com.zennotor.vcc.android.components.survey

/**
 * Interface definition for a callback to be invoked when given questionnaire page question filled or cleared.
 */
interface SurveyQuestionAnsweredListener {
    /**
     * Invoked when User filled in [questionId].
     * @param questionId: id of filled question.
     * @param answer: given [SurveyQuestionAnswer]
     */
    fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer)

    /**
     * invoked when [questionId] was cleared
     * @param questionId: id of cleared question.
     */
    fun onQuestionCleared(questionId: Long)
}
