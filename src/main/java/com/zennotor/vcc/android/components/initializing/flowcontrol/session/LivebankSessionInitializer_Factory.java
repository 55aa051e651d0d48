/*
 * Creates LivebankSessionInitializer objects from ten providers: session object, networking,
 * configuration, text resources, WebRTC controller, VP8 settings, screen debugging, customer ban,
 * survey management and session callbacks. Nine of them are resolved on every get(). The
 * WebRtcController provider is instead handed over wrapped by DoubleCheck.lazy, so this factory
 * never calls it. The factory holds only providers, never built objects, so each get() returns a
 * new initializer.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking;
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan;
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankSessionInitializer_Factory implements Factory<LivebankSessionInitializer> {
   private final Provider<ISessionObject> sessionObjectProvider;

   private final Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider;

   private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

   private final Provider<ITextResourcesProvider> textResourcesProvider;

   /**
    * Unlike the other providers, this one is never called here. get() passes it through
    * DoubleCheck.lazy, so removing that wrapper would change when, and in which call, the
    * controller gets resolved.
    */
   private final Provider<WebRtcController> webRtcControllerProvider;

   private final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

   private final Provider<ScreenDebugManager> screenDebugManagerProvider;

   private final Provider<CustomerBan> customerBanProvider;

   private final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

   /**
    * Typed to SessionCallbackComponent rather than LivebankSessionCallbackComponent. Which
    * implementation arrives depends on the graph's binding for that type, not on this factory.
    */
   private final Provider<SessionCallbackComponent> sessionCallbackComponentProvider;

   /**
    * Keeps the ten providers in the same order as the initializer's constructor parameters.
    * Nothing is resolved here, so building the factory has no side effects on the dependencies.
    */
   public LivebankSessionInitializer_Factory(Provider<ISessionObject> sessionObjectProvider, Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<WebRtcController> webRtcControllerProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider, Provider<ScreenDebugManager> screenDebugManagerProvider, Provider<CustomerBan> customerBanProvider, Provider<SurveyManagementComponent> surveyManagementComponentProvider, Provider<SessionCallbackComponent> sessionCallbackComponentProvider) {
      this.sessionObjectProvider = sessionObjectProvider;
      this.sessionInitializationNetworkingProvider = sessionInitializationNetworkingProvider;
      this.applicationConfigurationProvider = applicationConfigurationProvider;
      this.textResourcesProvider = textResourcesProvider;
      this.webRtcControllerProvider = webRtcControllerProvider;
      this.vp8ConfigurationProvider = vp8ConfigurationProvider;
      this.screenDebugManagerProvider = screenDebugManagerProvider;
      this.customerBanProvider = customerBanProvider;
      this.surveyManagementComponentProvider = surveyManagementComponentProvider;
      this.sessionCallbackComponentProvider = sessionCallbackComponentProvider;
   }

   @Override
   public LivebankSessionInitializer get() {
      return new LivebankSessionInitializer(
          sessionObjectProvider.get(), sessionInitializationNetworkingProvider.get(), applicationConfigurationProvider.get(), textResourcesProvider.get(), DoubleCheck.lazy(webRtcControllerProvider), vp8ConfigurationProvider.get(), screenDebugManagerProvider.get(), customerBanProvider.get(), surveyManagementComponentProvider.get(), sessionCallbackComponentProvider.get());  }

   /**
    * Static counterpart of the constructor taking the same ten providers in the same order. Keep
    * both lists and the constructor's parameter list aligned when adding a dependency.
    */
   public static LivebankSessionInitializer_Factory create(Provider<ISessionObject> sessionObjectProvider, Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<WebRtcController> webRtcControllerProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider, Provider<ScreenDebugManager> screenDebugManagerProvider, Provider<CustomerBan> customerBanProvider, Provider<SurveyManagementComponent> surveyManagementComponentProvider, Provider<SessionCallbackComponent> sessionCallbackComponentProvider) {  
      return new LivebankSessionInitializer_Factory(sessionObjectProvider, sessionInitializationNetworkingProvider, applicationConfigurationProvider, textResourcesProvider, webRtcControllerProvider, vp8ConfigurationProvider, screenDebugManagerProvider, customerBanProvider, surveyManagementComponentProvider, sessionCallbackComponentProvider);
   }
}
