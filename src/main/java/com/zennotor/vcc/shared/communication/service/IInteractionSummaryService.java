/*
 * Requests a PDF summary and delivers the GetPdfSummaryResponse through onSuccess. The second
 * overload also takes an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;

public interface IInteractionSummaryService {
  void getPdfSummary (GetPdfSummaryRequest request, Action1<GetPdfSummaryResponse> onSuccess);
  void getPdfSummary (GetPdfSummaryRequest request, Action1<GetPdfSummaryResponse> onSuccess, Action1<Exception> onError);
}
