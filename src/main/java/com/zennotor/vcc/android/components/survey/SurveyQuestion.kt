/*
 * Models each kind of survey question as a subclass, and each subclass passes its own AnswerType
 * to the superclass constructor, so the type follows from the subclass built rather than being set
 * by the caller. The id and title are open and overridden in every data class so that they count
 * in equals, hashCode and copy.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType

/**
 * Sealed class representing question.
 */
sealed class SurveyQuestion(
    open val id: Long,
    open val title: CharSequence,
    val type: AnswerType
) {
    /**
     * Holds only answer ids, with no labels, unlike the choice questions.
     */
    data class RatingQuestion(
        override val id: Long,
        override val title: CharSequence,
        val answerIds: List<Long>
    ) : SurveyQuestion(id, title, AnswerType.Rating)

    data class OpenQuestion(
        override val id: Long,
        override val title: CharSequence
    ) : SurveyQuestion(id, title, AnswerType.Open)

    /**
     * The answers map goes from answer id to its label, so each id has at most one label.
     */
    data class SingleAnswerQuestion(
        override val id: Long,
        override val title: CharSequence,
        val answers: Map<Long, CharSequence>,
        val orientation: AnswerOrientation
    ) : SurveyQuestion(id, title, AnswerType.SingleChoice)

    /**
     * Same fields as SingleAnswerQuestion; only the AnswerType differs.
     */
    data class MultipleAnswerQuestion(
        override val id: Long,
        override val title: CharSequence,
        val answers: Map<Long, CharSequence>,
        val orientation: AnswerOrientation
    ) : SurveyQuestion(id, title, AnswerType.MultipleChoice)

    /**
     * Net-promoter score: the answers in display order, each as (answer id, label).
     */
    data class NPSQuestion(
        override val id: Long,
        override val title: CharSequence,
        val answers: List<Pair<Long, CharSequence>>
    ) : SurveyQuestion(id, title, AnswerType.Nps)
}
