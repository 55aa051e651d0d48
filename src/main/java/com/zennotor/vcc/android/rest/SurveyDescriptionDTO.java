/*
 * Describes a survey as an id and an array of QuestionDescriptionDTO. The array is held by
 * reference, and toString prints it with Arrays.toString, giving "null" when unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class SurveyDescriptionDTO {


    public Long getId() {
        return Id;
    }

    public QuestionDescriptionDTO[] getQuestions() {
        return Questions;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setQuestions(QuestionDescriptionDTO[] questions) {
        Questions = questions;
    }

    private Long Id;

    private QuestionDescriptionDTO [] Questions;

    @Override
    public String toString() {
        return StringLookup.get(15335) + Id + StringLookup.get(15336) + Arrays.toString(Questions) + StringLookup.get(15337);
    }
}
