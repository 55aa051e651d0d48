/*
 * Converts between survey REST DTOs and the app's survey model. Question descriptions become
 * SurveyQuestion variants chosen by answer type. User answers become completed-question DTOs.
 * Rating answers are the only case that needs the question DTO's answer list to resolve an answer
 * id.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer.MultiQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer.OpenQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer.RatingQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer.SingleQuestionAnswer
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

internal object SurveyModelToDtoMapper {

    // The rating value is used as an index into the question's answer list
    private fun mapRatingToId(question: QuestionDescriptionDTO, answer: SurveyQuestionAnswer?): Long {
        // Example: a rating of 2 with answer ids [10, 20, 30] yields 30. A rating at or beyond the
        // list size throws IndexOutOfBoundsException.
        return question.answers[(answer as RatingQuestionAnswer).answer.toInt()].id
    }

    fun mapAnswerToDto(
        question: QuestionDescriptionDTO,
        answer: SurveyQuestionAnswer
    ) = CompletedSurveyQuestionDTO().apply {
        questionId = question.id
        questionType = question.type
        // Only open answers set a comment; every other answer type leaves it null.
        comment = (answer as? OpenQuestionAnswer)?.answer
        // A single answer wraps its one id, so 5 becomes [5]. An open answer falls to else and
        // gets a null id list.
        answerIdList = when (answer) {
            is SingleQuestionAnswer -> arrayOf(answer.answer).toLongArray()
            is MultiQuestionAnswer -> answer.answers.toLongArray()
            is RatingQuestionAnswer -> arrayOf(mapRatingToId(question, answer)).toLongArray()
            else -> null
        }
    }

    fun mapQuestionDtoToModel(
        questionDto: QuestionDescriptionDTO
    ): SurveyQuestion = when (questionDto.answerType) {
        // associate keeps the last content when two answers share the same id.
        AnswerType.SingleChoice -> SurveyQuestion.SingleAnswerQuestion(
            questionDto.id.toLong(), questionDto.content, questionDto.answers.associate {
                it.id to it.content
            }, questionDto.answerOrientation
        )
        AnswerType.MultipleChoice -> SurveyQuestion.MultipleAnswerQuestion(
            questionDto.id.toLong(), questionDto.content, questionDto.answers.associate {
                it.id to it.content
            }, questionDto.answerOrientation
        )
        // Rating questions keep only the answer ids, in DTO order.
        AnswerType.Rating -> SurveyQuestion.RatingQuestion(
            questionDto.id.toLong(), questionDto.content, questionDto.answers.map { it.id }
        )
        AnswerType.Open -> SurveyQuestion.OpenQuestion(
            questionDto.id.toLong(), questionDto.content
        )
        // NPS keeps id-content pairs as an ordered list rather than a map.
        AnswerType.Nps -> SurveyQuestion.NPSQuestion(
            questionDto.id.toLong(), questionDto.content, questionDto.answers.map { it.id to it.content }
        )
    }

    /**
     * Lambda that pairs the mapped question with its nullable answer, in the shape that
     * AllQuestionsSurveyView.setQuestions takes.
     */
    val mapQuestionAnswer = { dto: QuestionDescriptionDTO, answer: SurveyQuestionAnswer? ->
        Pair(mapQuestionDtoToModel(dto), answer)
    }

}
