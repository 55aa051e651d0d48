/*
 * Declares terms handling through callbacks: fetching terms for a profile, verifying obligatory
 * terms and accepting terms. Verification and acceptance both take a TermsResponseListDto, but
 * only verification returns a result.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ResultTermsVeryficationDTO;
import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.TermsResponseListDto;

public interface ITermsService {
  void verifyObligatoryTermsForProfile (TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess);
  void verifyObligatoryTermsForProfile (TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess, Action1<Exception> onError);
  void acceptTerms (TermsResponseListDto request, Action0 onSuccess);
  void acceptTerms (TermsResponseListDto request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * Takes no request, so the caller does not pass a profile.
   */
  void getTermsForProfile (Action1<ShowTermsDto> onSuccess);
  void getTermsForProfile (Action1<ShowTermsDto> onSuccess, Action1<Exception> onError);
}
