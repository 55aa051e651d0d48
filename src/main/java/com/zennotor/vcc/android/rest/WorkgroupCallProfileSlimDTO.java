/*
 * Carries one row of the workgroup call-profile report. A row holds its workgroup name and a
 * single channel, a start date kept both as a Date and as a separate string, and a time string. It
 * also holds Double figures: counts, percentages, times, ten answered and ten abandoned fields
 * with numbered suffixes, and nine period values. Each field has a plain getter and setter with no
 * checks or conversion. toString prints every field and then the base ReportWebBaseSlimDto text.
 * Rows reach callers as elements of the array in WorkgroupCallProfileReportWebResponse.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

/**
 * Extends ReportWebBaseSlimDto, so a row also carries the base fields; toString shows them only
 * through the super.toString call at its end.
 */
public class WorkgroupCallProfileSlimDTO extends ReportWebBaseSlimDto {
   /**
    * Every numeric field is a boxed Double, not a primitive, so a field that was never set stays
    * null. Assigning such a getter result to a double auto-unboxes it and throws
    * NullPointerException, so arithmetic on these values needs a null check first.
    */
   private Double AbandonedCallsCount;
   private Double AbandonedTime;
   private Double Abandoned_01_05;
   /**
    * Each of the ten Abandoned_ fields is set on its own. The class does not add them up or
    * compare them with AbandonedCallsCount, so nothing keeps their sum equal to that total.
    */
   private Double Abandoned_06_10;
   private Double Abandoned_11_15;
   private Double Abandoned_16_20;
   private Double Abandoned_21_25;
   private Double Abandoned_26_30;
   private Double Abandoned_31_40;
   private Double Abandoned_41_50;
   private Double Abandoned_51_60;
   private Double Abandoned_over_60;
   /**
    * Counts are held as Double too. A count of 12 therefore prints as "12.0" in toString, and it
    * must be converted before use as an integer index or size.
    */
   private Double AnsweredCallsCount;
   private Double Answered_01_05;
   private Double Answered_06_10;
   private Double Answered_11_15;
   private Double Answered_16_20;
   private Double Answered_21_25;
   private Double Answered_26_30;
   private Double Answered_31_40;
   private Double Answered_41_50;
   private Double Answered_51_60;
   private Double Answered_over_60;
   /**
    * AverageAbandonedTime is stored as given, not derived. Setting AbandonedTime to 90.0 and
    * AbandonedCallsCount to 3.0 leaves it unchanged rather than making it 30.0.
    */
   private Double AverageAbandonedTime;
   /**
    * A row has one channel, while the report requests take an array of channels.
    */
   private InteractionType Channel;
   /**
    * DateStarting and DateStartingString are independent. setDateStarting does not update the
    * string, so the two can disagree. The Date is kept by reference, so changing that Date object
    * after setting it changes this row as well.
    */
   private Date DateStarting;
   private String DateStartingString;
   /**
    * The three percentage fields are stored exactly as passed. They are not computed from the
    * counts, and their range is not limited.
    */
   private Double PercentAbandonedCalls;
   private Double PercentAnsweredCalls;
   private Double PercentWithinServiceLevel;
   /**
    * The nine SecondsPeriod fields are independent values with no ordering enforced between them.
    * toString prints them in order from 1 to 9.
    */
   private Double SecondsPeriod1;
   private Double SecondsPeriod2;
   private Double SecondsPeriod3;
   private Double SecondsPeriod4;
   private Double SecondsPeriod5;
   private Double SecondsPeriod6;
   private Double SecondsPeriod7;
   private Double SecondsPeriod8;
   private Double SecondsPeriod9;
   /**
    * Time is a plain string and is never parsed or checked against DateStarting.
    */
   private String Time;
   private String Workgroup;
   /**
    * Getters return the stored value or reference unchanged. getDateStarting hands out the row's
    * own mutable Date, and any getter returns null for a field that was never set.
    */
   public Double getAbandonedCallsCount() { return this.AbandonedCallsCount; }
   public Double getAbandonedTime() { return this.AbandonedTime; }
   public Double getAbandoned_01_05() { return this.Abandoned_01_05; }
   public Double getAbandoned_06_10() { return this.Abandoned_06_10; }
   public Double getAbandoned_11_15() { return this.Abandoned_11_15; }
   public Double getAbandoned_16_20() { return this.Abandoned_16_20; }
   public Double getAbandoned_21_25() { return this.Abandoned_21_25; }
   public Double getAbandoned_26_30() { return this.Abandoned_26_30; }
   public Double getAbandoned_31_40() { return this.Abandoned_31_40; }
   public Double getAbandoned_41_50() { return this.Abandoned_41_50; }
   public Double getAbandoned_51_60() { return this.Abandoned_51_60; }
   public Double getAbandoned_over_60() { return this.Abandoned_over_60; }
   public Double getAnsweredCallsCount() { return this.AnsweredCallsCount; }
   public Double getAnswered_01_05() { return this.Answered_01_05; }
   public Double getAnswered_06_10() { return this.Answered_06_10; }
   public Double getAnswered_11_15() { return this.Answered_11_15; }
   public Double getAnswered_16_20() { return this.Answered_16_20; }
   public Double getAnswered_21_25() { return this.Answered_21_25; }
   public Double getAnswered_26_30() { return this.Answered_26_30; }
   public Double getAnswered_31_40() { return this.Answered_31_40; }
   public Double getAnswered_41_50() { return this.Answered_41_50; }
   public Double getAnswered_51_60() { return this.Answered_51_60; }
   public Double getAnswered_over_60() { return this.Answered_over_60; }
   public Double getAverageAbandonedTime() { return this.AverageAbandonedTime; }
   public InteractionType getChannel() { return this.Channel; }
   public Date getDateStarting() { return this.DateStarting; }
   public String getDateStartingString() { return this.DateStartingString; }
   public Double getPercentAbandonedCalls() { return this.PercentAbandonedCalls; }
   public Double getPercentAnsweredCalls() { return this.PercentAnsweredCalls; }
   public Double getPercentWithinServiceLevel() { return this.PercentWithinServiceLevel; }
   public Double getSecondsPeriod1() { return this.SecondsPeriod1; }
   public Double getSecondsPeriod2() { return this.SecondsPeriod2; }
   public Double getSecondsPeriod3() { return this.SecondsPeriod3; }
   public Double getSecondsPeriod4() { return this.SecondsPeriod4; }
   public Double getSecondsPeriod5() { return this.SecondsPeriod5; }
   public Double getSecondsPeriod6() { return this.SecondsPeriod6; }
   public Double getSecondsPeriod7() { return this.SecondsPeriod7; }
   public Double getSecondsPeriod8() { return this.SecondsPeriod8; }
   public Double getSecondsPeriod9() { return this.SecondsPeriod9; }
   public String getTime() { return this.Time; }
   public String getWorkgroup() { return this.Workgroup; }
   /**
    * Setters accept null and any value, including negative or NaN Doubles, and store it without
    * validation. The last call wins when a setter is called more than once.
    */
   public void setAbandonedCallsCount(Double abandonedCallsCount) { this.AbandonedCallsCount = abandonedCallsCount;}
   public void setAbandonedTime(Double abandonedTime) {this.AbandonedTime = abandonedTime;}
   public void setAbandoned_01_05(Double abandoned_01_05) {this.Abandoned_01_05 = abandoned_01_05;}
   public void setAbandoned_06_10(Double abandoned_06_10) {this.Abandoned_06_10 = abandoned_06_10;}
   public void setAbandoned_11_15(Double abandoned_11_15) {this.Abandoned_11_15 = abandoned_11_15;}
   public void setAbandoned_16_20(Double abandoned_16_20) {this.Abandoned_16_20 = abandoned_16_20;}
   public void setAbandoned_21_25(Double abandoned_21_25) {this.Abandoned_21_25 = abandoned_21_25;}
   public void setAbandoned_26_30(Double abandoned_26_30) {this.Abandoned_26_30 = abandoned_26_30;}
   public void setAbandoned_31_40(Double abandoned_31_40) {this.Abandoned_31_40 = abandoned_31_40;}
   public void setAbandoned_41_50(Double abandoned_41_50) {this.Abandoned_41_50 = abandoned_41_50;}
   public void setAbandoned_51_60(Double abandoned_51_60) {this.Abandoned_51_60 = abandoned_51_60;}
   public void setAbandoned_over_60(Double abandoned_over_60) {this.Abandoned_over_60 = abandoned_over_60;}
   public void setAnsweredCallsCount(Double answeredCallsCount) {this.AnsweredCallsCount = answeredCallsCount;}
   public void setAnswered_01_05(Double answered_01_05) {this.Answered_01_05 = answered_01_05;}
   public void setAnswered_06_10(Double answered_06_10) {this.Answered_06_10 = answered_06_10;}
   public void setAnswered_11_15(Double answered_11_15) {this.Answered_11_15 = answered_11_15;}
   public void setAnswered_16_20(Double answered_16_20) {this.Answered_16_20 = answered_16_20;}
   public void setAnswered_21_25(Double answered_21_25) {this.Answered_21_25 = answered_21_25;}
   public void setAnswered_26_30(Double answered_26_30) {this.Answered_26_30 = answered_26_30;}
   public void setAnswered_31_40(Double answered_31_40) {this.Answered_31_40 = answered_31_40;}
   public void setAnswered_41_50(Double answered_41_50) {this.Answered_41_50 = answered_41_50;}
   public void setAnswered_51_60(Double answered_51_60) {this.Answered_51_60 = answered_51_60;}
   public void setAnswered_over_60(Double answered_over_60) {this.Answered_over_60 = answered_over_60;}
   public void setAverageAbandonedTime(Double averageAbandonedTime) {this.AverageAbandonedTime = averageAbandonedTime;}
   public void setChannel(InteractionType channel) {this.Channel = channel;}
   public void setDateStarting(Date dateStarting) {this.DateStarting = dateStarting;}
   public void setDateStartingString(String dateStartingString) {this.DateStartingString = dateStartingString;}
   public void setPercentAbandonedCalls(Double percentAbandonedCalls) {this.PercentAbandonedCalls = percentAbandonedCalls;}
   public void setPercentAnsweredCalls(Double percentAnsweredCalls) {this.PercentAnsweredCalls = percentAnsweredCalls;}
   public void setPercentWithinServiceLevel(Double percentWithinServiceLevel) {this.PercentWithinServiceLevel = percentWithinServiceLevel;}
   public void setSecondsPeriod1(Double secondsPeriod1) {this.SecondsPeriod1 = secondsPeriod1;}
   public void setSecondsPeriod2(Double secondsPeriod2) {this.SecondsPeriod2 = secondsPeriod2;}
   public void setSecondsPeriod3(Double secondsPeriod3) {this.SecondsPeriod3 = secondsPeriod3;}
   public void setSecondsPeriod4(Double secondsPeriod4) {this.SecondsPeriod4 = secondsPeriod4;}
   public void setSecondsPeriod5(Double secondsPeriod5) {this.SecondsPeriod5 = secondsPeriod5;}
   public void setSecondsPeriod6(Double secondsPeriod6) {this.SecondsPeriod6 = secondsPeriod6;}
   public void setSecondsPeriod7(Double secondsPeriod7) {this.SecondsPeriod7 = secondsPeriod7;}
   public void setSecondsPeriod8(Double secondsPeriod8) {this.SecondsPeriod8 = secondsPeriod8;}
   public void setSecondsPeriod9(Double secondsPeriod9) {this.SecondsPeriod9 = secondsPeriod9;}
   public void setTime(String time) {this.Time = time;}
   public void setWorkgroup(String workgroup) {this.Workgroup = workgroup;}
   /**
    * Builds the text by alternating StringDecoder.decode results with fields. The order is:
    * workgroup, the two start dates, time, channel, service-level percent, periods 1 to 9, the
    * answered fields, the abandoned fields, then totals, averages and percentages, and finally
    * super.toString. The decode numbers run in sequence from 56800 to 56842, one before each value
    * and one at the end. Null fields print as "null", a Double of 5 prints as "5.0", and
    * DateStarting prints through Date.toString.
    */
   @Override
   public String toString() { return StringDecoder.decode(56800)+this.Workgroup+StringDecoder.decode(56801) +this.DateStarting+StringDecoder.decode(56802) +this.DateStartingString+StringDecoder.decode(56803)
        +this.Time+StringDecoder.decode(56804) +this.Channel+StringDecoder.decode(56805) +this.PercentWithinServiceLevel+StringDecoder.decode(56806)
        +this.SecondsPeriod1+StringDecoder.decode(56807) +this.SecondsPeriod2+StringDecoder.decode(56808) +this.SecondsPeriod3+StringDecoder.decode(56809)
        +this.SecondsPeriod4+StringDecoder.decode(56810) +this.SecondsPeriod5+StringDecoder.decode(56811) +this.SecondsPeriod6+StringDecoder.decode(56812)
        +this.SecondsPeriod7+StringDecoder.decode(56813) +this.SecondsPeriod8+StringDecoder.decode(56814) +this.SecondsPeriod9+StringDecoder.decode(56815)
        +this.Answered_01_05+StringDecoder.decode(56816) +this.Answered_06_10+StringDecoder.decode(56817) +this.Answered_11_15+StringDecoder.decode(56818)
        +this.Answered_16_20+StringDecoder.decode(56819) +this.Answered_21_25+StringDecoder.decode(56820) +this.Answered_26_30+StringDecoder.decode(56821)
        +this.Answered_31_40+StringDecoder.decode(56822) +this.Answered_41_50+StringDecoder.decode(56823) +this.Answered_51_60+StringDecoder.decode(56824)
        +this.Answered_over_60+StringDecoder.decode(56825) +this.Abandoned_01_05+StringDecoder.decode(56826) +this.Abandoned_06_10+StringDecoder.decode(56827)
        +this.Abandoned_11_15+StringDecoder.decode(56828) +this.Abandoned_16_20+StringDecoder.decode(56829) +this.Abandoned_21_25+StringDecoder.decode(56830)
        +this.Abandoned_26_30+StringDecoder.decode(56831) +this.Abandoned_31_40+StringDecoder.decode(56832) +this.Abandoned_41_50+StringDecoder.decode(56833)
        +this.Abandoned_51_60+StringDecoder.decode(56834) +this.Abandoned_over_60+StringDecoder.decode(56835) +this.AnsweredCallsCount+StringDecoder.decode(56836)
        +this.PercentAnsweredCalls+StringDecoder.decode(56837) +this.AbandonedCallsCount+StringDecoder.decode(56838) +this.AverageAbandonedTime
        +StringDecoder.decode(56839) +this.PercentAbandonedCalls+StringDecoder.decode(56840) +this.AbandonedTime+StringDecoder.decode(56841) + super.toString()
        +StringDecoder.decode(56842); }
}
