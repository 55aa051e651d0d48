/*
 * Declares the client-side operations sent during an interaction: cobrowsing answers,
 * authentication and authorization steps, hold requests, ban confirmation, window, chat-visibility
 * and activity notices, file transfer, image and avatar downloads, and integration messages. Each
 * operation appears as two overloads with identical request and success types, and the shorter one
 * omits the onError callback. Every method returns void, so response data reaches callers only
 * through onSuccess, either as an Action1 carrying a response object or as an Action0 signalling
 * completion alone. The declarations impose no call order, so any sequencing, such as a retry
 * after a timeout, has to be kept by callers.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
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

public interface IClientOperationService
{
    /**
     * The three advanced-cobrowsing calls differ in payload: only the confirm variant carries an
     * AdvancedCobrowsingDTO, while cancel and unavailable send nothing beyond the call itself and
     * report only completion.
     */
    void advancedCobrowsingCancel(Action0 onSuccess);
    void advancedCobrowsingCancel(Action0 onSuccess, Action1<Exception> onError);
    void advancedCobrowsingConfirm(AdvancedCobrowsingDTO request, Action0 onSuccess);
    void advancedCobrowsingConfirm(AdvancedCobrowsingDTO request, Action0 onSuccess, Action1<Exception> onError);
    void advancedCobrowsingUnavailable(Action0 onSuccess);
    void advancedCobrowsingUnavailable(Action0 onSuccess, Action1<Exception> onError);
    /**
     * Authentication and authorization each have one request-carrying step plus parameterless
     * timeout, cancel and retry calls further down; only authenticate and authorize send data, and
     * all of these calls report bare completion through Action0.
     */
    void authenticate(AuthenticateClientRequest request, Action0 onSuccess);
    void authenticate(AuthenticateClientRequest request, Action0 onSuccess, Action1<Exception> onError);
    void authenticationTimeout(Action0 onSuccess);
    void authenticationTimeout(Action0 onSuccess, Action1<Exception> onError);
    void authorizationTimeout(Action0 onSuccess);
    void authorizationTimeout(Action0 onSuccess, Action1<Exception> onError);
    void authorize(AuthorizeOperationRequest request, Action0 onSuccess);
    void authorize(AuthorizeOperationRequest request, Action0 onSuccess, Action1<Exception> onError);
    void cancelAuthentication(Action0 onSuccess);
    void cancelAuthentication(Action0 onSuccess, Action1<Exception> onError);
    void cancelAuthorization(Action0 onSuccess);
    void cancelAuthorization(Action0 onSuccess, Action1<Exception> onError);
    /**
     * These client state-change notices each send a DTO and get no response body back, so callers
     * learn only that the call completed.
     */
    void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO request, Action0 onSuccess);
    void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO request, Action0 onSuccess, Action1<Exception> onError);
    void clientFileDownloaded(ClientFileDownloadedDTO request, Action0 onSuccess);
    void clientFileDownloaded(ClientFileDownloadedDTO request, Action0 onSuccess, Action1<Exception> onError);
    void clientWindowStateChanged(ClientWindowStateChangeDto request, Action0 onSuccess);
    void clientWindowStateChanged(ClientWindowStateChangeDto request, Action0 onSuccess, Action1<Exception> onError);
    void cobrowsingUnavailable(Action0 onSuccess);
    void cobrowsingUnavailable(Action0 onSuccess, Action1<Exception> onError);
    /**
     * Reports the outcome of a ban as a ClientBanResultDTO; nothing comes back except completion.
     */
    void confirmBanExecution(ClientBanResultDTO request, Action0 onSuccess);
    void confirmBanExecution(ClientBanResultDTO request, Action0 onSuccess, Action1<Exception> onError);
    void crossButtonForcedClose(CrossButtonCloseDto request, Action0 onSuccess);
    void crossButtonForcedClose(CrossButtonCloseDto request, Action0 onSuccess, Action1<Exception> onError);
    void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest request, Action0 onSuccess);
    void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * Avatar downloads come in two forms: this one names its target through a
     * DownloadAvatarRequest, while downloadCurrentConsultantAvatarImages takes no request, yet
     * both deliver a DownloadAvatarResponse.
     */
    void downloadAvatarImages(DownloadAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess);
    void downloadAvatarImages(DownloadAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError);
    /**
     * Banner ads and the static ad image are fetched without any request and arrive as different
     * response types, BannerAdDownloadResponse and ImageDownloadResponse.
     */
    void downloadBannerAds(Action1<BannerAdDownloadResponse> onSuccess);
    void downloadBannerAds(Action1<BannerAdDownloadResponse> onSuccess, Action1<Exception> onError);
    void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> onSuccess);
    void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError);
    void downloadStaticAdImage(Action1<ImageDownloadResponse> onSuccess);
    void downloadStaticAdImage(Action1<ImageDownloadResponse> onSuccess, Action1<Exception> onError);
    void extendConnectionPreference(ExtendConnectionPreferenceDTO request, Action0 onSuccess);
    void extendConnectionPreference(ExtendConnectionPreferenceDTO request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * The current-interaction and history file transfers share GetFileChunkRequest,
     * GetFileChunkResponse and FileSendingFinishedRequest, so only the method chosen tells the two
     * apart.
     */
    void fileSendingFinished(FileSendingFinishedRequest request, Action0 onSuccess);
    void fileSendingFinished(FileSendingFinishedRequest request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * Whole-file, chunked and preview fetches each have their own request and response types;
     * getFile and getFilePreview have no history counterpart in this interface.
     */
    void getFile(GetFileRequest request, Action1<GetFileResponse> onSuccess);
    void getFile(GetFileRequest request, Action1<GetFileResponse> onSuccess, Action1<Exception> onError);
    void getFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess);
    void getFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess, Action1<Exception> onError);
    void getFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess);
    void getFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess, Action1<Exception> onError);
    /**
     * Uses the same request and response types as getFileChunk, so a request built for one can be
     * passed to the other without conversion.
     */
    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess);
    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess, Action1<Exception> onError);
    void historyFileSendingFinished(FileSendingFinishedRequest request, Action0 onSuccess);
    void historyFileSendingFinished(FileSendingFinishedRequest request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * The activity and phone-call notices each send a request object and return only completion.
     */
    void notifyClientActivityChanged(NotifyClientActivityChangedRequest request, Action0 onSuccess);
    void notifyClientActivityChanged(NotifyClientActivityChangedRequest request, Action0 onSuccess, Action1<Exception> onError);
    void notifyClientPhoneCall(NotifyClientPhoneCallDTO request, Action0 onSuccess);
    void notifyClientPhoneCall(NotifyClientPhoneCallDTO request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * The two Olp agreement calls each carry their own DTO type and report only completion.
     */
    void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO request, Action0 onSuccess);
    void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO request, Action0 onSuccess, Action1<Exception> onError);
    void receiveClientAgreementToStartOlp(StartOlpAgreementDTO request, Action0 onSuccess);
    void receiveClientAgreementToStartOlp(StartOlpAgreementDTO request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * Hold is requested through two parameterless calls, begin and finished; nothing here ties
     * them together, so keeping them paired is left to callers.
     */
    void requestBeginHold(Action0 onSuccess);
    void requestBeginHold(Action0 onSuccess, Action1<Exception> onError);
    void requestHoldFinished(Action0 onSuccess);
    void requestHoldFinished(Action0 onSuccess, Action1<Exception> onError);
    void retryAuthentication(Action0 onSuccess);
    void retryAuthentication(Action0 onSuccess, Action1<Exception> onError);
    void retryAuthorization(Action0 onSuccess);
    void retryAuthorization(Action0 onSuccess, Action1<Exception> onError);
    /**
     * Callback integration messages and generic integration responses share SendGenericMessageDTO,
     * so the method called, not the payload type, distinguishes them.
     */
    void sendCallbackIntegrationMessage(SendGenericMessageDTO request, Action0 onSuccess);
    void sendCallbackIntegrationMessage(SendGenericMessageDTO request, Action0 onSuccess, Action1<Exception> onError);
    void sendGenericIntegrationMessageResponse(SendGenericMessageDTO request, Action0 onSuccess);
    void sendGenericIntegrationMessageResponse(SendGenericMessageDTO request, Action0 onSuccess, Action1<Exception> onError);
}
