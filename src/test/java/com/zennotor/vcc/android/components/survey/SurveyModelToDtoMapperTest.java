/*
 * Tests SurveyModelToDtoMapper in both directions. mapQuestionDtoToModel turns a server question
 * description into a SurveyQuestion model, and mapAnswerToDto turns a customer's answer into the
 * CompletedSurveyQuestionDTO that is posted. question() builds the descriptions. Each test covers
 * one answer type: rating, open, and multiple choice.
 */
package com.zennotor.vcc.android.components.survey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zennotor.vcc.android.rest.AnswerDescriptionDTO;
import com.zennotor.vcc.android.rest.AnswerOrientation;
import com.zennotor.vcc.android.rest.AnswerType;
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO;
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Test;

/** The survey's questions from the server's descriptions, and the customer's answers back into what is posted. */
public class SurveyModelToDtoMapperTest {
    private final SurveyModelToDtoMapper mapper = SurveyModelToDtoMapper.INSTANCE;

    /**
     * answers alternates ids and texts as (Long id, String text). The integer division drops an
     * odd trailing element, and an id of another type fails the (Long) cast.
     */
    private static QuestionDescriptionDTO question(long id, AnswerType type, Object... answers) {
        QuestionDescriptionDTO dto = new QuestionDescriptionDTO();
        dto.setId(id);
        dto.setContent("q" + id);
        dto.setAnswerType(type);
        dto.setAnswerOrientation(AnswerOrientation.Horizontal);
        // For example, six arguments make three answers, taken from indexes 0–1, 2–3 and 4–5.
        AnswerDescriptionDTO[] list = new AnswerDescriptionDTO[answers.length / 2];
        for (int i = 0; i < list.length; i++) {
            list[i] = new AnswerDescriptionDTO();
            list[i].setId((Long) answers[2 * i]);
            list[i].setContent((String) answers[2 * i + 1]);
        }
        dto.setAnswers(list);
        return dto;
    }

    @Test
    public void aRatingIsPostedAsTheIdOfTheAnswerAtThatPosition() {
        // The ids must be written with L: a plain int literal would be boxed as Integer and fail
        // the (Long) cast in question().
        QuestionDescriptionDTO rating = question(3, AnswerType.Rating, 31L, "bad", 32L, "ok", 33L, "good");

        assertEquals(Arrays.asList(31L, 32L, 33L), ((SurveyQuestion.RatingQuestion) mapper.mapQuestionDtoToModel(rating)).getAnswerIds());
        // A rating of 2f is a position counted from 0: the answers are [31, 32, 33], so position 2
        // posts 33 under question id 3.
        CompletedSurveyQuestionDTO posted = mapper.mapAnswerToDto(rating, new SurveyQuestionAnswer.RatingQuestionAnswer(2f));
        assertEquals(Long.valueOf(3L), posted.getQuestionId());
        assertArrayEquals(new long[] {33L}, posted.getAnswerIdList());
        // A rating is posted with no comment.
        assertNull(posted.getComment());
    }

    @Test
    public void anOpenAnswerIsPostedAsACommentWithoutIds() {
        // With no answer pairs, question() gives the open question an empty answer array; the text
        // goes into comment instead.
        CompletedSurveyQuestionDTO posted = mapper.mapAnswerToDto(question(4, AnswerType.Open), new SurveyQuestionAnswer.OpenQuestionAnswer("fine"));
        assertEquals("fine", posted.getComment());
        assertNull(posted.getAnswerIdList());
    }

    @Test
    public void aMultipleChoiceIsPostedWithEveryChosenId() {
        QuestionDescriptionDTO multi = question(5, AnswerType.MultipleChoice, 51L, "a", 52L, "b", 53L, "c");

        // LinkedHashMap keeps insertion order, but Map.equals compares entries only, so this check
        // does not test order.
        Map<Long, CharSequence> offered = new LinkedHashMap<>();
        offered.put(51L, "a");
        offered.put(52L, "b");
        offered.put(53L, "c");
        assertEquals(offered, ((SurveyQuestion.MultipleAnswerQuestion) mapper.mapQuestionDtoToModel(multi)).getAnswers());
        CompletedSurveyQuestionDTO posted = mapper.mapAnswerToDto(multi,
                new SurveyQuestionAnswer.MultiQuestionAnswer(new LinkedHashSet<>(Arrays.asList(51L, 53L))));
        assertArrayEquals(new long[] {51L, 53L}, posted.getAnswerIdList());
    }
}
