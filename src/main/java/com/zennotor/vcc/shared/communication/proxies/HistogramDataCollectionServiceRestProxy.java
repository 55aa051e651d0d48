/*
 * Implements IHistogramDataCollectionService with two operations. One reads a measurement base
 * time and sends no request object; the other uploads one chunk of histogram data. Both delegate
 * to RestProxyBase.syncCall with their own StringLookup entries and response classes, and each has
 * an overload that also forwards a failure callback. The proxy keeps no record of the base time or
 * of chunks sent, so a caller that combines the two operations must hold that state itself.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetMeasurementBaseTimeResponse;
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest;
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;

import strings.StringLookup;

public class HistogramDataCollectionServiceRestProxy extends RestProxyBase implements IHistogramDataCollectionService {
  public HistogramDataCollectionServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getMeasurementBaseTime(Action1<GetMeasurementBaseTimeResponse> callback) {
    // No request body, so this uses the syncCall form with only the operation string, the response
    // type and the callback.
    syncCall(StringLookup.lookup(21925), GetMeasurementBaseTimeResponse.class, callback);
  }

  @Override
  public void uploadHistogramDataChunk(UpdateHistogramDataRequest request,
      Action1<UpdateHistogramDataResponse> callback) {
    // Sends a single UpdateHistogramDataRequest per call; the data must already be split into
    // chunks before this method is called.
    syncCall(StringLookup.lookup(21928), request, UpdateHistogramDataResponse.class, callback);
  }

  @Override
  public void getMeasurementBaseTime(Action1<GetMeasurementBaseTimeResponse> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(21926), GetMeasurementBaseTimeResponse.class, callback, onFailure);
  }

  @Override
  public void uploadHistogramDataChunk(UpdateHistogramDataRequest request,
      Action1<UpdateHistogramDataResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(21929), request, UpdateHistogramDataResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name handed to the base class.
    return StringLookup.lookup(21927);
  }
}
