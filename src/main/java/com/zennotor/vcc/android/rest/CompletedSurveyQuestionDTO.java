/*
 * Carries one answered question: its id, its type, a comment string and the ids of the chosen
 * answers as a primitive long array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class CompletedSurveyQuestionDTO {

    /**
     * The ids are primitive longs, so no single id can be null, but the array itself can be. The
     * getter and setter share the same array and never copy it.
     */
    private long[] AnswerIdList;

    private String Comment;

    private Long QuestionId;

    private com.zennotor.vcc.android.rest.QuestionType QuestionType;

    public long[] getAnswerIdList() {
        return AnswerIdList;
    }

    public String getComment() {
        return Comment;
    }

    public Long getQuestionId() {
        return QuestionId;
    }

    public com.zennotor.vcc.android.rest.QuestionType getQuestionType() {
        return QuestionType;
    }

    public void setAnswerIdList(long[] answerIdList) {
        AnswerIdList = answerIdList;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setQuestionId(Long questionId) {
        QuestionId = questionId;
    }

    public void setQuestionType(com.zennotor.vcc.android.rest.QuestionType questionType) {
        QuestionType = questionType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the answer ids in a form such as [3, 7], and prints "null" when
        // the array is missing.
        return StringLookup.lookup(29324) + Arrays.toString(AnswerIdList) + StringLookup.lookup(29325) + QuestionId + StringLookup.lookup(29326) + Comment + StringLookup.lookup(29327) + QuestionType + StringLookup.lookup(29328);
    }
}
