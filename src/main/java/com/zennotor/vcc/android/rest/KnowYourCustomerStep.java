/*
 * Lists the kinds of step a customer process can contain, from instruction and agreement through
 * photos, liveness, identification, verification and checklists. Each constant is bound to an
 * integer code that is also its serialized name, with a reverse lookup from code to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum KnowYourCustomerStep {

  @SerializedName("0")
  Unknown(0),
  @SerializedName("1")
  Instruction(1),
  @SerializedName("2")
  Agreement(2),
  @SerializedName("3")
  TakePhoto(3),
  @SerializedName("4")
  LivenessCheck(4),
  @SerializedName("5")
  Identification(5),
  @SerializedName("6")
  Verification(6),
  @SerializedName("7")
  Summary(7),
  @SerializedName("8")
  ConfirmData(8),
  @SerializedName("9")
  ExternalForm(9),
  @SerializedName("10")
  LoadPhoto(10),
  @SerializedName("11")
  Holograms(11),
  @SerializedName("12")
  Checklist(12),
  @SerializedName("13")
  PostSaleSupportChecklist(13);

  private final int value;

  KnowYourCustomerStep(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Filled in the static block from values(); the codes here are all distinct, so each put adds
   * one entry and none overwrites another.
   */
  private static SparseArrayCompat<KnowYourCustomerStep> map =
      new SparseArrayCompat<KnowYourCustomerStep>(values().length);

  /**
   * Overloads the built-in valueOf(String); valueOf(10) gives LoadPhoto, while a code with no
   * constant, such as 14, gives null rather than throwing.
   */
  public static KnowYourCustomerStep valueOf(int i) {
    return map.get(i);
  }

  static {
    for (KnowYourCustomerStep current : KnowYourCustomerStep.values()) {
      map.put(current.getValue(), current);}
  }
}
