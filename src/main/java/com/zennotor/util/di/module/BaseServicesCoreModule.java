/*
 * Binds each client service interface to a REST proxy class for the injection framework. Every
 * @Provides method takes the same four dependencies: an IIonWrapper, the InteractionConfig, an
 * IRestMessageInspector and an ISafeThreadFactory. The graph resolves these from bindings outside
 * this module and passes them, in that order, to a newly constructed proxy. Factory classes in
 * this package, such as BaseServicesCoreModule_ProvideAgentInfoServiceFactory, call these
 * package-private instance methods from their get(), and nothing links one method to another.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.Provides;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.AgentInfoServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.AvatarsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.BrandingServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ChatServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ClientBanServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ClientOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ClientScreenSharingServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ConferenceServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ConfigurationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CryptoKeysServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerAvatarsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerChatServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerFileDownloadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerKnowYourCustomerServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerSessionCallbackServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.FileStreamUploadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.FileUploadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HashServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HistogramDataCollectionServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HtmlSdkCallbackServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HyperLinkWithImageOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.InteractionOperationsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.InteractionServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.InteractionSummaryServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.KnowYourCustomerServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.LogServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.MediaServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.MobileSdkSessionServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.OnlineLegitimationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ParticipantsInfoServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.QueueInformationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ResumeInteractionServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ScheduledMeetingCustomerServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.SelectiveRecordingServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.SurveyOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.TermsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.TimeSynchronizationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.VccClientSessionServiceRestProxy;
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
 * Has no fields and no explicit constructor. The methods are instance methods rather than static
 * ones, so each factory keeps a BaseServicesCoreModule reference and calls through it.
 */
@com.gartenix.dagger.Module
public class BaseServicesCoreModule
{
    /**
     * Package-private, so BaseServicesCoreModule_ProvideAgentInfoServiceFactory can call it from
     * the same package. That factory invokes it on every get(), so each call builds a fresh
     * AgentInfoServiceRestProxy.
     */
    @Provides
    IAgentInfoService provideAgentInfoService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new AgentInfoServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Distinct from provideCustomerAvatarsService further down. IAvatarsService and
     * ICustomerAvatarsService are separate keys, so injecting one never yields the other's proxy,
     * even though both receive identical arguments.
     */
    @Provides
    IAvatarsService provideAvatarsService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new AvatarsServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * None of the four parameter types is bound in this module. Any component that installs it
     * must supply bindings for IIonWrapper, InteractionConfig, IRestMessageInspector and
     * ISafeThreadFactory, or the graph cannot be built.
     */
    @Provides
    IBrandingService provideBrandingService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new BrandingServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Paired with provideCustomerChatService. Swapping ChatServiceRestProxy for another class here
     * changes the implementation at every injection site of IChatService in a component using this
     * module.
     */
    @Provides
    IChatService provideChatService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ChatServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The framework sees only this method's parameters, not the proxy constructor. If the
     * ClientBanServiceRestProxy constructor gains or loses an argument, this call and the
     * parameter list above it must change with it.
     */
    @Provides
    IClientBanService provideClientBanService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ClientBanServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Declared to return the interface rather than ClientOperationServiceRestProxy. Consumers can
     * therefore be injected only with IClientOperationService, unless the concrete type gets a
     * binding of its own.
     */
    @Provides
    IClientOperationService provideClientOperationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ClientOperationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The ISafeThreadFactory handed in is whatever the graph binds for that type. Whether
     * screen-sharing calls share threads with other proxies depends on that binding, not on this
     * method.
     */
    @Provides
    IClientScreenSharingService provideClientScreenSharingService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ClientScreenSharingServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * A second method returning IConferenceService in the same component would be a duplicate
     * binding. While the module is installed, this method is the one source for that key.
     */
    @Provides
    IConferenceService provideConferenceService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ConferenceServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * ConfigurationServiceRestProxy gets the same InteractionConfig binding as every other proxy
     * here; this module does not tailor configuration per service.
     */
    @Provides
    IConfigurationService provideConfigurationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ConfigurationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Always returns a newly constructed object, never null. That is what the null checks in the
     * factories expect.
     */
    @Provides
    ICryptoKeysService provideCryptoKeysService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CryptoKeysServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Sits after provideCryptoKeysService because the module keeps its methods in alphabetical
     * order by interface name. A missing or doubled binding is then easier to spot.
     */
    @Provides
    ICustomerAvatarsService provideCustomerAvatarsService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CustomerAvatarsServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * ICustomerChatService gets its own proxy class instead of reusing ChatServiceRestProxy, so
     * editing one chat binding does not touch callers of the other interface.
     */
    @Provides
    ICustomerChatService provideCustomerChatService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CustomerChatServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Only the constructor runs here. Whatever CustomerFileDownloadServiceRestProxy does with the
     * inspector or thread factory is decided inside that class, not by this binding.
     */
    @Provides
    ICustomerFileDownloadService provideCustomerFileDownloadService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CustomerFileDownloadServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Separate from provideKnowYourCustomerService. Both interfaces can be injected side by side,
     * and each call here produces its own CustomerKnowYourCustomerServiceRestProxy.
     */
    @Provides
    ICustomerKnowYourCustomerService provideCustomerKnowYourCustomerService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CustomerKnowYourCustomerServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Nothing here catches exceptions. Anything thrown by the
     * CustomerSessionCallbackServiceRestProxy constructor propagates to whoever requested
     * ICustomerSessionCallbackService.
     */
    @Provides
    ICustomerSessionCallbackService provideCustomerSessionCallbackService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new CustomerSessionCallbackServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * IFileStreamUploadService and IFileUploadService are bound to two different proxies. A
     * consumer must request the one it needs, because neither interface is provided in place of
     * the other.
     */
    @Provides
    IFileStreamUploadService provideFileStreamUploadService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new FileStreamUploadServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The framework keys bindings on the return type, not the method name. Renaming this method
     * keeps the IFileUploadService binding intact, though the factory named after it changes too.
     */
    @Provides
    IFileUploadService provideFileUploadService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new FileUploadServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Bound without a qualifier annotation. A second IHashService implementation could only
     * coexist with this one under a qualifier.
     */
    @Provides
    IHashService provideHashService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new HashServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * No argument is checked before construction. A null from any parameter binding would be
     * handed straight to HistogramDataCollectionServiceRestProxy.
     */
    @Provides
    IHistogramDataCollectionService provideHistogramDataCollectionService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new HistogramDataCollectionServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * One of 38 providers that all share this exact shape. A new service binding follows the same
     * pattern: four parameters, one new proxy, and the interface as the return type.
     */
    @Provides
    IHtmlSdkCallbackService provideHtmlSdkCallbackService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new HtmlSdkCallbackServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The compiler checks at this return that HyperLinkWithImageOperationServiceRestProxy
     * implements IHyperLinkWithImageOperationService. A proxy paired with the wrong interface will
     * not build.
     */
    @Provides
    IHyperLinkWithImageOperationService provideHyperLinkWithImageOperationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new HyperLinkWithImageOperationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * IInteractionOperationsService, IInteractionService and IInteractionSummaryService are three
     * separate keys. Consecutive methods bind each to its own proxy class.
     */
    @Provides
    IInteractionOperationsService provideInteractionOperationsService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new InteractionOperationsServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Declared after provideInteractionOperationsService only because of the alphabetical
     * ordering. Declaration order has no effect on when the framework calls these methods.
     */
    @Provides
    IInteractionService provideInteractionService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new InteractionServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Receives the inspector as well as the wrapper, so whatever IRestMessageInspector the graph
     * binds reaches InteractionSummaryServiceRestProxy too.
     */
    @Provides
    IInteractionSummaryService provideInteractionSummaryService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new InteractionSummaryServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Shares its name stem with ICustomerKnowYourCustomerService above. A class injecting both
     * gets two unrelated proxy objects built from the same four dependencies.
     */
    @Provides
    IKnowYourCustomerService provideKnowYourCustomerService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new KnowYourCustomerServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * LogServiceRestProxy is built through the same four-argument call. Giving it a different
     * thread factory than the other proxies would require a qualified binding.
     */
    @Provides
    ILogService provideLogService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new LogServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Runs only when IMediaService is requested from the graph, not when the module is
     * instantiated. The framework invokes provider methods on demand.
     */
    @Provides
    IMediaService provideMediaService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new MediaServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * IMobileSdkSessionService and IVccClientSessionService are bound by separate methods. A
     * session consumer must name the interface whose proxy it needs.
     */
    @Provides
    IMobileSdkSessionService provideMobileSdkSessionService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new MobileSdkSessionServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The class and its methods are not final, and factories call through the module instance. A
     * subclass passed to the component could therefore override this method to return something
     * other than OnlineLegitimationServiceRestProxy.
     */
    @Provides
    IOnlineLegitimationService provideOnlineLegitimationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new OnlineLegitimationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * All four dependencies are resolved before this body runs. A failure to build any of them
     * means ParticipantsInfoServiceRestProxy is never constructed.
     */
    @Provides
    IParticipantsInfoService provideParticipantsInfoService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ParticipantsInfoServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Keeps no cache. Two calls yield two separate QueueInformationServiceRestProxy objects.
     */
    @Provides
    IQueueInformationService provideQueueInformationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new QueueInformationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Package-private like the rest. Code outside com.zennotor.util.di.module can obtain
     * IResumeInteractionService only through the graph, not by calling this method.
     */
    @Provides
    IResumeInteractionService provideResumeInteractionService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ResumeInteractionServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Passes its arguments on unchanged, without wrapping or adapting them.
     * ScheduledMeetingCustomerServiceRestProxy sees the very IIonWrapper the graph produced.
     */
    @Provides
    IScheduledMeetingCustomerService provideScheduledMeetingCustomerService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new ScheduledMeetingCustomerServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    @Provides
    ISelectiveRecordingService provideSelectiveRecordingService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new SelectiveRecordingServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Only the interface and proxy names differ from the other methods. Returning a mismatched
     * proxy would compile only if that proxy also implemented ISurveyOperationService.
     */
    @Provides
    ISurveyOperationService provideSurveyOperationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new SurveyOperationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * Each request costs one proxy allocation, plus whatever the four dependencies cost to resolve
     * through their own bindings.
     */
    @Provides
    ITermsService provideTermsService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new TermsServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * No ordering between providers is enforced. ITimeSynchronizationService may be resolved
     * before or after any other service, and this method does not depend on any other proxy
     * existing.
     */
    @Provides
    ITimeSynchronizationService provideTimeSynchronizationService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new TimeSynchronizationServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
    /**
     * The last binding in the alphabetical run. A service interface not listed above gets no
     * binding from this module.
     */
    @Provides
    IVccClientSessionService provideVccClientSessionService( IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory )
    {
        return new VccClientSessionServiceRestProxy( ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }
}
