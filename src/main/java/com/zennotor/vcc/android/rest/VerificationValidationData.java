/*
 * Holds one test name and value pair in two mutable fields, set and read through accessors, and
 * renders both inside text fragments fetched from StringDecoder.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class VerificationValidationData {
   private String TestName;
   private String Value;

   public String getTestName() {
      return this.TestName;
   }

   public String getValue() {
      return this.Value;
   }

   public void setTestName(String testName) {
      this.TestName = testName;
   }

   public void setValue(String value) {
      this.Value = value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fragments come from three consecutive ids and are placed before, between and after the two
      // fields; a null field is appended as the text null.
      builder.append(StringDecoder.decode(41700));
      builder.append(this.TestName);
      builder.append(StringDecoder.decode(41701));
      builder.append(this.Value);
      builder.append(StringDecoder.decode(41702));
      return builder.toString();
   }
}
