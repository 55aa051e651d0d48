/*
 * Names the phases within a step: Instruction, Realization and Summary, plus Unknown for code 0.
 * Each constant is bound to an integer code that is also its serialized name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum KnowYourCustomerSubStep {

  @SerializedName("0")
  Unknown(0),
  @SerializedName("1")
  Instruction(1),
  @SerializedName("2")
  Realization(2),
  @SerializedName("3")
  Summary(3);

  private final int value;

  KnowYourCustomerSubStep(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static SparseArrayCompat<KnowYourCustomerSubStep> map =
      new SparseArrayCompat<KnowYourCustomerSubStep>(values().length);

  /**
   * Returns the constant for a code, for example 3 gives Summary; any code outside 0 to 3 gives
   * null.
   */
  public static KnowYourCustomerSubStep valueOf(int i) {
    return map.get(i);
  }

  static {
    for (KnowYourCustomerSubStep current : KnowYourCustomerSubStep.values()) {
      map.put(current.getValue(), current);}
  }
}
