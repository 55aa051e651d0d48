/*
 * Holds the result of fetching a survey by id, an id plus its array of question descriptions, with
 * plain accessors and a readable text form.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetSurveyByIdResponse {
   private QuestionDescriptionDTO[] Questions;
   private String SurveyId;

   public QuestionDescriptionDTO[] getQuestions() {
      return Questions;
   }

   public String getSurveyId() {
      return SurveyId;
   }

   public void setQuestions(QuestionDescriptionDTO[] questions) {
      Questions = questions;
   }

   public void setSurveyId(String surveyId) {
      SurveyId = surveyId;
   }

   @Override
   public String toString() {
      // Field values sit between fixed text pieces fetched by key, and Arrays.toString prints a
      // null Questions array as null instead of throwing.
      return StringLookup.get(13882) + SurveyId + StringLookup.get(13883) + Arrays.toString(Questions) + StringLookup.get(13884);
   }
}
