/*
 * Enumerates the status codes a customer info result can carry, each bound to an integer code that
 * is also its serialized name, with a reverse lookup from code to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum KnowYourCustomerInfoStatus {

  @SerializedName("0")
  Unknown(0),

  @SerializedName("100")
  InvalidSubjectId(100),

  @SerializedName("110")
  NoDocumentNorProcess(110),

  @SerializedName("111")
  NoDocumentId(111),

  @SerializedName("112")
  NoProcessId(112),

  @SerializedName("120")
  InvalidConfiguration(120),

  @SerializedName("200")
  Success(200),

  @SerializedName("300")
  Error(300);

  private final int value;

  KnowYourCustomerInfoStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Sized for every constant and filled by the static block below; that block can use this field
   * because static initializers run in text order, after the constants exist.
   */
  private static SparseArrayCompat<KnowYourCustomerInfoStatus> map =
      new SparseArrayCompat<KnowYourCustomerInfoStatus>(values().length);

  /**
   * Looks a constant up by its integer code, for example 200 gives Success; a code with no
   * constant, such as 150, gives null from SparseArrayCompat.get rather than an exception.
   */
  public static KnowYourCustomerInfoStatus valueOf(int i) {
    return map.get(i);
  }

  static {
    for (KnowYourCustomerInfoStatus current : KnowYourCustomerInfoStatus.values()) {
      map.put(current.getValue(), current);}
  }
}
