/*
 * Implements IHyperLinkWithImageOperationService by forwarding four read operations to
 * RestProxyBase.syncCall. They fetch all hyperlinks with image for the client, metadata for one
 * hyperlink, hyperlinks grouped with categories, and the same grouped type for a
 * GetHyperlinkTemplatesRequest. Two of the operations send no request object and use the syncCall
 * form without one. getHyperLinksWithImage and getHyperlinksWithImageForProfile share the response
 * class GetAllHyperlinksWithImageWithCategoriesDTO, so the same code can handle both results.
 * Every operation also has an overload that forwards a failure callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetAllHyperlinksWithImageWithCategoriesDTO;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;
import com.zennotor.vcc.android.rest.GetHyperLinkWithImageByClientDto;
import com.zennotor.vcc.android.rest.GetHyperlinkTemplatesRequest;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import strings.StringLookup;

public class HyperLinkWithImageOperationServiceRestProxy extends RestProxyBase implements IHyperLinkWithImageOperationService {
  public HyperLinkWithImageOperationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getAllHyperlinkWithImage(
      Action1<GetHyperLinkWithImageByClientDto> callback) {
    // Sends no request. The result arrives as GetHyperLinkWithImageByClientDto, a different type
    // from the categorized list the methods below return.
    syncCall(StringLookup.lookup(26442), GetHyperLinkWithImageByClientDto.class, callback);
  }

  @Override
  public void getHyperLinkMetadata(GetHyperLinkMetadataRequest request,
      Action1<GetHyperLinkMetadataResponse> callback) {
    syncCall(StringLookup.lookup(26444), request, GetHyperLinkMetadataResponse.class, callback);
  }

  @Override
  public void getHyperLinksWithImage(
      Action1<GetAllHyperlinksWithImageWithCategoriesDTO> callback) {
    // Same response type as getHyperlinksWithImageForProfile, but this one sends no request and
    // reads its own lookup entry.
    syncCall(StringLookup.lookup(26446), GetAllHyperlinksWithImageWithCategoriesDTO.class, callback);
  }

  @Override
  public void getHyperlinksWithImageForProfile(GetHyperlinkTemplatesRequest request,
      Action1<GetAllHyperlinksWithImageWithCategoriesDTO> callback) {
    // Takes a GetHyperlinkTemplatesRequest yet returns the categorized hyperlink DTO, the same
    // type as getHyperLinksWithImage.
    syncCall(StringLookup.lookup(26448), request, GetAllHyperlinksWithImageWithCategoriesDTO.class, callback);
  }

  @Override
  public void getAllHyperlinkWithImage(Action1<GetHyperLinkWithImageByClientDto> callback,
      Action1<Exception> onFailure) {
    // The failure-aware forms start here. Each mirrors the success-only method of the same name
    // but reads a separate StringLookup index.
    syncCall(StringLookup.lookup(26443), GetHyperLinkWithImageByClientDto.class, callback, onFailure);
  }

  @Override
  public void getHyperLinkMetadata(GetHyperLinkMetadataRequest request,
      Action1<GetHyperLinkMetadataResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(26445), request, GetHyperLinkMetadataResponse.class, callback, onFailure);
  }

  @Override
  public void getHyperLinksWithImage(Action1<GetAllHyperlinksWithImageWithCategoriesDTO> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(26447), GetAllHyperlinksWithImageWithCategoriesDTO.class, callback, onFailure);
  }

  @Override
  public void getHyperlinksWithImageForProfile(GetHyperlinkTemplatesRequest request,
      Action1<GetAllHyperlinksWithImageWithCategoriesDTO> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(26449), request, GetAllHyperlinksWithImageWithCategoriesDTO.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name handed to the base class.
    return StringLookup.lookup(26450);
  }
}
