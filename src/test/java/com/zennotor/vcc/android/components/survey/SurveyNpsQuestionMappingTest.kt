/*
 * Checks that mapQuestionDtoToModel turns a description of answer type Nps into an NPSQuestion
 * that keeps its id, type and all eleven answers in order, and that mapAnswerToDto posts the
 * chosen answer as the only id.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerDescriptionDTO
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A net-promoter-score question from the server becomes an NPS question with its scores in display order. */
class SurveyNpsQuestionMappingTest {

    /**
     * Scores 0 through 10 give 11 answers with id 100 plus the score, so score 0 has id 100 and
     * score 10 has id 110, the pairs checked below.
     */
    private fun npsDto() = QuestionDescriptionDTO().apply {
        id = 7L
        content = "How likely?"
        answerType = AnswerType.Nps
        answers = (0..10).map { score -> AnswerDescriptionDTO().apply { id = 100L + score; content = score.toString() } }.toTypedArray()
    }

    @Test
    fun npsQuestionKeepsEveryScoreInOrder() {
        val question = SurveyModelToDtoMapper.mapQuestionDtoToModel(npsDto()) as SurveyQuestion.NPSQuestion
        assertEquals(7L, question.id)
        assertEquals(AnswerType.Nps, question.type)
        assertEquals(11, question.answers.size)
        assertEquals(100L to "0", question.answers.first())
        assertEquals(110L to "10", question.answers.last())
    }

    @Test
    fun chosenScoreIsSentAsTheOneAnswerId() {
        // 108 is the id of score 8; it is posted alone under question id 7.
        val dto = SurveyModelToDtoMapper.mapAnswerToDto(npsDto(), SurveyQuestionAnswer.SingleQuestionAnswer(108L))
        assertEquals(7L, dto.questionId)
        assertArrayEquals(longArrayOf(108L), dto.answerIdList)
    }
}
