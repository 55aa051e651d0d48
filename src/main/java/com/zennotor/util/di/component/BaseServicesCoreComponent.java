/*
 * Declares thirty-eight accessors, each taking no arguments and returning one interface from the
 * shared communication service package. Nothing here says how the instances are made.
 * ServicesComponent extends this interface, so whatever implements it must supply every accessor.
 * Keeping the list in a parent interface lets a component type gain the whole set just by
 * extending it.
 */
package com.zennotor.util.di.component;

import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.ICustomerKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;
import com.zennotor.vcc.shared.communication.service.IHtmlSdkCallbackService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IMobileSdkSessionService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.IResumeInteractionService;
import com.zennotor.vcc.shared.communication.service.IScheduledMeetingCustomerService;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

/**
 * The accessors are sorted alphabetically by return type name. Adding one obliges every
 * implementer to provide it, and slotting it into that order keeps the list easy to scan.
 */
public interface BaseServicesCoreComponent {
    IAgentInfoService agentInfoService();

    /**
     * Returns IAvatarsService, a separate type from the ICustomerAvatarsService returned by
     * customerAvatarsService(); callers pick the accessor by the type whose methods they need.
     */
    IAvatarsService avatarsService();

    IBrandingService brandingService();

    /**
     * IChatService and ICustomerChatService are two declared types with two accessors, and neither
     * accessor returns the other's type.
     */
    IChatService chatService();

    IClientBanService clientBanService();

    IClientOperationService clientOperationService();

    IClientScreenSharingService clientScreenSharingService();

    IConferenceService conferenceService();

    IConfigurationService configurationService();

    ICryptoKeysService cryptoKeysService();

    ICustomerAvatarsService customerAvatarsService();

    ICustomerChatService customerChatService();

    ICustomerFileDownloadService customerFileDownloadService();

    ICustomerKnowYourCustomerService customerKnowYourCustomerService();

    ICustomerSessionCallbackService customerSessionCallbackService();

    /**
     * fileStreamUploadService() and fileUploadService() return different interfaces, so upload
     * code must ask for the one whose methods it calls.
     */
    IFileStreamUploadService fileStreamUploadService();

    IFileUploadService fileUploadService();

    IHashService hashService();

    IHistogramDataCollectionService histogramDataCollectionService();

    IHtmlSdkCallbackService htmlSdkCallbackService();

    IHyperLinkWithImageOperationService hyperLinkWithImageOperationService();

    IInteractionOperationsService interactionOperationsService();

    /**
     * Three accessors here return three distinct interaction types: IInteractionOperationsService,
     * IInteractionService and IInteractionSummaryService.
     */
    IInteractionService interactionService();

    IInteractionSummaryService interactionSummaryService();

    /**
     * Paired with customerKnowYourCustomerService(), which returns a different interface type.
     */
    IKnowYourCustomerService knowYourCustomerService();

    ILogService logService();

    IMediaService mediaService();

    IMobileSdkSessionService mobileSdkSessionService();

    IOnlineLegitimationService onlineLegitimationService();

    IParticipantsInfoService participantsInfoService();

    IQueueInformationService queueInformationService();

    IResumeInteractionService resumeInteractionService();

    IScheduledMeetingCustomerService scheduledMeetingCustomerService();

    ISelectiveRecordingService selectiveRecordingService();

    ISurveyOperationService surveyOperationService();

    ITermsService termsService();

    ITimeSynchronizationService timeSynchronizationService();

    /**
     * Each accessor name is its return type without the leading I, starting in lower case. For
     * example, IVccClientSessionService becomes vccClientSessionService, and new entries follow
     * the same pattern.
     */
    IVccClientSessionService vccClientSessionService();
}
