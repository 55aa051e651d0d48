/*
 * Declares two callback-based operations: uploading one chunk of histogram data and fetching a
 * measurement base time. Each comes with and without an error callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetMeasurementBaseTimeResponse;
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest;
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse;

public interface IHistogramDataCollectionService {
  void uploadHistogramDataChunk (UpdateHistogramDataRequest request, Action1<UpdateHistogramDataResponse> onSuccess);
  void uploadHistogramDataChunk (UpdateHistogramDataRequest request, Action1<UpdateHistogramDataResponse> onSuccess, Action1<Exception> onError);
  /**
   * Needs no request argument, and the result arrives only as a GetMeasurementBaseTimeResponse.
   */
  void getMeasurementBaseTime (Action1<GetMeasurementBaseTimeResponse> onSuccess);
  void getMeasurementBaseTime (Action1<GetMeasurementBaseTimeResponse> onSuccess, Action1<Exception> onError);
}
