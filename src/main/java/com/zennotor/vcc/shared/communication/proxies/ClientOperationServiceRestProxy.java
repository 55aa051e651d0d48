/*
 * Implements IClientOperationService by turning each interface method into exactly one call to the
 * inherited syncCall of RestProxyBase. Every operation has two overloads: one takes only
 * onResponse, and the other also takes an onException callback. Each call passes an operation name
 * read from StringLookup by a numeric index. Where a payload exists, it also passes the request or
 * DTO object. Where a result is expected, it passes the response Class that matches the Action1
 * type parameter of onResponse. getServiceName overrides the base method and supplies the service
 * name from the same lookup table.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO;
import com.zennotor.vcc.android.rest.AdvancedCobrowsingDTO;
import com.zennotor.vcc.android.rest.AuthenticateClientRequest;
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.ClientBanResultDTO;
import com.zennotor.vcc.android.rest.ClientChatVisibilityChangeDTO;
import com.zennotor.vcc.android.rest.ClientFileDownloadedDTO;
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto;
import com.zennotor.vcc.android.rest.CrossButtonCloseDto;
import com.zennotor.vcc.android.rest.DownloadAvatarRequest;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO;
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetFileRequest;
import com.zennotor.vcc.android.rest.GetFileResponse;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.OnlineLegitimationPermissionDecisionRequest;
import com.zennotor.vcc.android.rest.SendGenericMessageDTO;
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

import strings.StringLookup;

/**
 * No fields are declared here, so each method's behaviour depends only on its arguments, the
 * looked-up name and whatever state RestProxyBase built from the constructor arguments.
 */
public class ClientOperationServiceRestProxy extends RestProxyBase implements IClientOperationService {
	
	/**
	 * Forwards ionWrapper, config, restInspector and syncFactory unchanged to RestProxyBase;
	 * nothing is checked here, so handling of null collaborators is left to the base constructor.
	 */
	public ClientOperationServiceRestProxy(final IIonWrapper ionWrapper, final InteractionConfig config, final IRestMessageInspector restInspector, final ISafeThreadFactory syncFactory) {
		super(ionWrapper, config, restInspector, syncFactory);
	}

	@Override
	public void advancedCobrowsingCancel(final Action0 onResponse) {
		// This is the simplest call shape, with no payload and no result: only the name and an
		// Action0 reach syncCall, so onResponse receives no value.
		this.syncCall(StringLookup.get(313), onResponse);
	}

	@Override
	public void advancedCobrowsingCancel(final Action0 onResponse, final Action1<Exception> onException) {
		// The error-callback overload uses index 314, one above the plain overload's 313. Every
		// overload pair in this class uses two consecutive indices this way; for example,
		// authenticate uses 319 and 320.
		this.syncCall(StringLookup.get(314), onResponse, onException);
	}

	@Override
	public void advancedCobrowsingConfirm(final AdvancedCobrowsingDTO dto, final Action0 onResponse) {
		// Placing the dto between the name and the callback selects the payload-carrying syncCall
		// overload; the dto is handed over as is, with no null check in this class.
		this.syncCall(StringLookup.get(315), dto, onResponse);
	}

	@Override
	public void advancedCobrowsingConfirm(final AdvancedCobrowsingDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(316), dto, onResponse, onException);
	}

	@Override
	public void advancedCobrowsingUnavailable(final Action0 onResponse) {
		this.syncCall(StringLookup.get(317), onResponse);
	}

	@Override
	public void advancedCobrowsingUnavailable(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(318), onResponse, onException);
	}

	@Override
	public void authenticate(final AuthenticateClientRequest request, final Action0 onResponse) {
		// authenticate takes a typed request but expects no result, so it uses the
		// payload-plus-Action0 shape rather than passing a response class.
		this.syncCall(StringLookup.get(319), request, onResponse);
	}

	@Override
	public void authenticate(final AuthenticateClientRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(320), request, onResponse, onException);
	}

	@Override
	public void authenticationTimeout(final Action0 onResponse) {
		// The timeout, cancel and retry operations for authentication and authorization all use
		// the no-payload shape and differ only in the lookup index they pass.
		this.syncCall(StringLookup.get(321), onResponse);
	}

	@Override
	public void authenticationTimeout(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(322), onResponse, onException);
	}

	@Override
	public void authorizationTimeout(final Action0 onResponse) {
		this.syncCall(StringLookup.get(323), onResponse);
	}

	@Override
	public void authorizationTimeout(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(324), onResponse, onException);
	}

	@Override
	public void authorize(final AuthorizeOperationRequest request, final Action0 onResponse) {
		this.syncCall(StringLookup.get(325), request, onResponse);
	}

	@Override
	public void authorize(final AuthorizeOperationRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(326), request, onResponse, onException);
	}

	@Override
	public void cancelAuthentication(final Action0 onResponse) {
		this.syncCall(StringLookup.get(327), onResponse);
	}

	@Override
	public void cancelAuthentication(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(328), onResponse, onException);
	}

	@Override
	public void cancelAuthorization(final Action0 onResponse) {
		this.syncCall(StringLookup.get(329), onResponse);
	}

	@Override
	public void cancelAuthorization(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(330), onResponse, onException);
	}

	@Override
	public void clientChatVisibilityChanged(final ClientChatVisibilityChangeDTO dto, final Action0 onResponse) {
		// Notification calls such as this one send a DTO and get back only a no-argument callback,
		// with no typed result.
		this.syncCall(StringLookup.get(331), dto, onResponse);
	}

	@Override
	public void clientChatVisibilityChanged(final ClientChatVisibilityChangeDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(332), dto, onResponse, onException);
	}

	@Override
	public void clientFileDownloaded(final ClientFileDownloadedDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(333), dto, onResponse);
	}

	@Override
	public void clientFileDownloaded(final ClientFileDownloadedDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(334), dto, onResponse, onException);
	}

	@Override
	public void clientWindowStateChanged(final ClientWindowStateChangeDto dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(335), dto, onResponse);
	}

	@Override
	public void clientWindowStateChanged(final ClientWindowStateChangeDto dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(336), dto, onResponse, onException);
	}

	@Override
	public void cobrowsingUnavailable(final Action0 onResponse) {
		this.syncCall(StringLookup.get(337), onResponse);
	}

	@Override
	public void cobrowsingUnavailable(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(338), onResponse, onException);
	}

	@Override
	public void confirmBanExecution(final ClientBanResultDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(339), dto, onResponse);
	}

	@Override
	public void confirmBanExecution(final ClientBanResultDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(340), dto, onResponse, onException);
	}

	@Override
	public void crossButtonForcedClose(final CrossButtonCloseDto dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(341), dto, onResponse);
	}

	@Override
	public void crossButtonForcedClose(final CrossButtonCloseDto dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(342), dto, onResponse, onException);
	}

	@Override
	public void decideOnOnlineLegitimationPermission(final OnlineLegitimationPermissionDecisionRequest request, final Action0 onResponse) {
		this.syncCall(StringLookup.get(343), request, onResponse);
	}

	@Override
	public void decideOnOnlineLegitimationPermission(final OnlineLegitimationPermissionDecisionRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(344), request, onResponse, onException);
	}

	@Override
	public void downloadAvatarImages(final DownloadAvatarRequest request, final Action1<DownloadAvatarResponse> onResponse) {
		// This is the first call here that returns data. The argument order (name, payload, class,
		// callback) selects the payload-and-result overload of syncCall.
		// DownloadAvatarResponse.class matches the type that onResponse accepts.
		this.syncCall(StringLookup.get(345), request, DownloadAvatarResponse.class, onResponse);
	}

	@Override
	public void downloadAvatarImages(final DownloadAvatarRequest request, final Action1<DownloadAvatarResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(346), request, DownloadAvatarResponse.class, onResponse, onException);
	}

	@Override
	public void downloadBannerAds(final Action1<BannerAdDownloadResponse> onResponse) {
		// With no request object, the three-argument form (name, class, callback) is used;
		// downloadCurrentConsultantAvatarImages and downloadStaticAdImage share this shape.
		this.syncCall(StringLookup.get(347), BannerAdDownloadResponse.class, onResponse);
	}

	@Override
	public void downloadBannerAds(final Action1<BannerAdDownloadResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(348), BannerAdDownloadResponse.class, onResponse, onException);
	}

	@Override
	public void downloadCurrentConsultantAvatarImages(final Action1<DownloadAvatarResponse> onResponse) {
		// Unlike downloadAvatarImages, this variant sends no request and passes only the response
		// class, although both deliver a DownloadAvatarResponse.
		this.syncCall(StringLookup.get(349), DownloadAvatarResponse.class, onResponse);
	}

	@Override
	public void downloadCurrentConsultantAvatarImages(final Action1<DownloadAvatarResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(350), DownloadAvatarResponse.class, onResponse, onException);
	}

	@Override
	public void downloadStaticAdImage(final Action1<ImageDownloadResponse> onResponse) {
		this.syncCall(StringLookup.get(351), ImageDownloadResponse.class, onResponse);
	}

	@Override
	public void downloadStaticAdImage(final Action1<ImageDownloadResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(352), ImageDownloadResponse.class, onResponse, onException);
	}

	@Override
	public void extendConnectionPreference(final ExtendConnectionPreferenceDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(353), dto, onResponse);
	}

	@Override
	public void extendConnectionPreference(final ExtendConnectionPreferenceDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(354), dto, onResponse, onException);
	}

	@Override
	public void fileSendingFinished(final FileSendingFinishedRequest request, final Action0 onResponse) {
		// fileSendingFinished and historyFileSendingFinished send the same
		// FileSendingFinishedRequest type with indices 355 and 366 respectively, so only the
		// looked-up name tells the two calls apart.
		this.syncCall(StringLookup.get(355), request, onResponse);
	}

	@Override
	public void fileSendingFinished(final FileSendingFinishedRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(356), request, onResponse, onException);
	}

	@Override
	public void getFile(final GetFileRequest request, final Action1<GetFileResponse> onResponse) {
		// getFile, getFileChunk and getFilePreview each pair a request type with its own response
		// class. The class is passed explicitly so that the value reaching onResponse has the type
		// the Action1 expects.
		this.syncCall(StringLookup.get(357), request, GetFileResponse.class, onResponse);
	}

	@Override
	public void getFile(final GetFileRequest request, final Action1<GetFileResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(358), request, GetFileResponse.class, onResponse, onException);
	}

	@Override
	public void getFileChunk(final GetFileChunkRequest request, final Action1<GetFileChunkResponse> onResponse) {
		this.syncCall(StringLookup.get(359), request, GetFileChunkResponse.class, onResponse);
	}

	@Override
	public void getFileChunk(final GetFileChunkRequest request, final Action1<GetFileChunkResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(360), request, GetFileChunkResponse.class, onResponse, onException);
	}

	@Override
	public void getFilePreview(final GetFilePreviewRequest request, final Action1<GetFilePreviewResponse> onResponse) {
		this.syncCall(StringLookup.get(361), request, GetFilePreviewResponse.class, onResponse);
	}

	@Override
	public void getFilePreview(final GetFilePreviewRequest request, final Action1<GetFilePreviewResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(362), request, GetFilePreviewResponse.class, onResponse, onException);
	}

	@Override
	public void getHistoryFileChunk(final GetFileChunkRequest request, final Action1<GetFileChunkResponse> onResponse) {
		// Sends the same GetFileChunkRequest and expects the same GetFileChunkResponse as
		// getFileChunk; only the index differs, 363 here against 359 there.
		this.syncCall(StringLookup.get(363), request, GetFileChunkResponse.class, onResponse);
	}

	@Override
	public void getHistoryFileChunk(final GetFileChunkRequest request, final Action1<GetFileChunkResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(364), request, GetFileChunkResponse.class, onResponse, onException);
	}

	@Override
	public void historyFileSendingFinished(final FileSendingFinishedRequest request, final Action0 onResponse) {
		// Index 365 lies between the 364 above and the 366 here, but it belongs to getServiceName,
		// so the operation indices do not form one continuous run.
		this.syncCall(StringLookup.get(366), request, onResponse);
	}

	@Override
	public void historyFileSendingFinished(final FileSendingFinishedRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(367), request, onResponse, onException);
	}

	@Override
	public void notifyClientActivityChanged(final NotifyClientActivityChangedRequest request, final Action0 onResponse) {
		this.syncCall(StringLookup.get(368), request, onResponse);
	}

	@Override
	public void notifyClientActivityChanged(final NotifyClientActivityChangedRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(369), request, onResponse, onException);
	}

	@Override
	public void notifyClientPhoneCall(final NotifyClientPhoneCallDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(370), dto, onResponse);
	}

	@Override
	public void notifyClientPhoneCall(final NotifyClientPhoneCallDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(371), dto, onResponse, onException);
	}

	@Override
	public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(final AbortOlpMoneyTransferAgreementDTO dto, final Action0 onResponse) {
		// Both agreement operations send their own DTO type and receive no result. The abort
		// variant uses indices 372/373, and the start variant below uses 374/375.
		this.syncCall(StringLookup.get(372), dto, onResponse);
	}

	@Override
	public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(final AbortOlpMoneyTransferAgreementDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(373), dto, onResponse, onException);
	}

	@Override
	public void receiveClientAgreementToStartOlp(final StartOlpAgreementDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(374), dto, onResponse);
	}

	@Override
	public void receiveClientAgreementToStartOlp(final StartOlpAgreementDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(375), dto, onResponse, onException);
	}

	@Override
	public void requestBeginHold(final Action0 onResponse) {
		// requestBeginHold and requestHoldFinished carry no payload, so the begin request (376)
		// and the finish request (378) are distinguished only by index.
		this.syncCall(StringLookup.get(376), onResponse);
	}

	@Override
	public void requestBeginHold(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(377), onResponse, onException);
	}

	@Override
	public void requestHoldFinished(final Action0 onResponse) {
		this.syncCall(StringLookup.get(378), onResponse);
	}

	@Override
	public void requestHoldFinished(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(379), onResponse, onException);
	}

	@Override
	public void retryAuthentication(final Action0 onResponse) {
		this.syncCall(StringLookup.get(380), onResponse);
	}

	@Override
	public void retryAuthentication(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(381), onResponse, onException);
	}

	@Override
	public void retryAuthorization(final Action0 onResponse) {
		this.syncCall(StringLookup.get(382), onResponse);
	}

	@Override
	public void retryAuthorization(final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(383), onResponse, onException);
	}

	@Override
	public void sendCallbackIntegrationMessage(final SendGenericMessageDTO dto, final Action0 onResponse) {
		// sendCallbackIntegrationMessage and sendGenericIntegrationMessageResponse both take a
		// SendGenericMessageDTO. The DTO type does not decide the operation; the index does (384
		// against 386).
		this.syncCall(StringLookup.get(384), dto, onResponse);
	}

	@Override
	public void sendCallbackIntegrationMessage(final SendGenericMessageDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(385), dto, onResponse, onException);
	}

	@Override
	public void sendGenericIntegrationMessageResponse(final SendGenericMessageDTO dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(386), dto, onResponse);
	}

	@Override
	public void sendGenericIntegrationMessageResponse(final SendGenericMessageDTO dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(387), dto, onResponse, onException);
	}

	@Override
	protected String getServiceName() {
		// Returns the string at index 365; nothing is cached here, so each call goes through
		// StringLookup.get again.
		return StringLookup.get(365);
	}
}
