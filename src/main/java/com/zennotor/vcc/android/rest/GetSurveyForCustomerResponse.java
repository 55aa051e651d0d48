/*
 * Holds a customer's survey as an id plus its array of question descriptions, with plain accessors
 * and a readable text form.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetSurveyForCustomerResponse {
   private QuestionDescriptionDTO[] Questions;
   private String SurveyId;

   /**
    * Returns the stored array itself, not a copy, so a caller's edits to its elements show through
    * in this object.
    */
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
      // Arrays.toString lists each question through its own toString and prints a null array as
      // null.
      return StringLookup.get(9693) + SurveyId + StringLookup.get(9694) + Arrays.toString(Questions) + StringLookup.get(9695);
   }
}
