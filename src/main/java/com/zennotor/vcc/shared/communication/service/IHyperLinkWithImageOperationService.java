/*
 * Groups callback-based lookups for hyperlinks with images: fetching them in general, fetching
 * them for a profile via a template request, reading their metadata, and fetching all of them as a
 * client DTO. Every method returns void, so results reach the caller only through onSuccess. Each
 * operation has a twin that also accepts an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetAllHyperlinksWithImageWithCategoriesDTO;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;
import com.zennotor.vcc.android.rest.GetHyperLinkWithImageByClientDto;
import com.zennotor.vcc.android.rest.GetHyperlinkTemplatesRequest;

public interface IHyperLinkWithImageOperationService {
  /**
   * Takes no request and yields the same DTO type as the profile-scoped variant below.
   */
  void getHyperLinksWithImage (Action1<GetAllHyperlinksWithImageWithCategoriesDTO> onSuccess);
  void getHyperLinksWithImage (Action1<GetAllHyperlinksWithImageWithCategoriesDTO> onSuccess, Action1<Exception> onError);
  void getHyperlinksWithImageForProfile (GetHyperlinkTemplatesRequest request, Action1<GetAllHyperlinksWithImageWithCategoriesDTO> onSuccess);
  void getHyperlinksWithImageForProfile (GetHyperlinkTemplatesRequest request, Action1<GetAllHyperlinksWithImageWithCategoriesDTO> onSuccess, Action1<Exception> onError);
  void getHyperLinkMetadata (GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess);
  void getHyperLinkMetadata (GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess, Action1<Exception> onError);
  void getAllHyperlinkWithImage (Action1<GetHyperLinkWithImageByClientDto> onSuccess);
  void getAllHyperlinkWithImage (Action1<GetHyperLinkWithImageByClientDto> onSuccess, Action1<Exception> onError);
}
