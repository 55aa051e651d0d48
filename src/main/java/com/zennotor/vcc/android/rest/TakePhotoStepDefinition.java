/*
 * Defines a take-photo step on top of CustomStepDefinitionBase by grouping its three sub-step
 * definitions, instruction, realization and summary, with the step's PhotoType and an
 * optional-step flag. The sub-steps are held by reference and each carries its own PhotoType
 * field, and nothing here keeps those values equal to this one. toString embeds each sub-step's
 * full toString, then the parent's.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TakePhotoStepDefinition extends CustomStepDefinitionBase {

  private TakePhotoInstructionSubStepDefinition Instruction;

  /**
   * Boxed, so null is possible in addition to true and false.
   */
  private Boolean IsOptional;

  private PhotoType PhotoType;

  private TakePhotoRealizationSubStepDefinition Realization;

  private SummarySubStepDefinition Summary;

  public TakePhotoInstructionSubStepDefinition getInstruction() {
    return Instruction;
  }

  public Boolean getIsOptional() {
    return IsOptional;
  }

  public PhotoType getPhotoType() {
    return PhotoType;
  }

  public TakePhotoRealizationSubStepDefinition getRealization() {
    return Realization;
  }

  public SummarySubStepDefinition getSummary() {
    return Summary;
  }

  public void setInstruction(TakePhotoInstructionSubStepDefinition instruction) {
    Instruction = instruction;
  }

  public void setIsOptional(Boolean isOptional) {
    IsOptional = isOptional;
  }

  public void setPhotoType(PhotoType photoType) {
    PhotoType = photoType;
  }

  public void setRealization(TakePhotoRealizationSubStepDefinition realization) {
    Realization = realization;
  }

  public void setSummary(SummarySubStepDefinition summary) {
    Summary = summary;
  }

  @Override
  public String toString() {
    return StringLookup.get(35579) + PhotoType + StringLookup.get(35580) + IsOptional + StringLookup.get(35581)
        + Instruction + StringLookup.get(35582) + Realization + StringLookup.get(35583) + Summary
        + StringLookup.get(35584) + super.toString() + StringLookup.get(35585);
  }
}
