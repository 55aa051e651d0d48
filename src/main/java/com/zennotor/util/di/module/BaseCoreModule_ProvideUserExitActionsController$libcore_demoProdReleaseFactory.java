/*
 * Builds the exit-actions navigator by passing eleven resolved dependencies to the module's
 * provideUserExitActionsController$libcore_demoProdRelease method. The constructor and create only
 * store the module and one provider per dependency, so nothing is resolved until get runs. Each
 * get call asks every provider for its value in parameter order and then calls the module. The
 * factory returns whatever the module builds for that set of values and keeps no cached instance.
 * The static proxy method takes already-resolved values instead of providers and applies the same
 * null check to the module's result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;

import strings.StringLookup;

/**
 * Callers reach the navigator only through get; the produced type is ExitActionsNavigator, even
 * though the module method is named for a controller.
 */
public final class BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory implements Factory<ExitActionsNavigator> {
   /**
    * The module whose provide method does the actual construction; every get call of this factory
    * reuses it.
    */
   private final BaseCoreModule module;
   /**
    * Each Provider field below maps to one parameter of the module method, in the same order, and
    * is read only inside get.
    */
   private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;
   private final Provider<InteractionNavigatorProvider> navigatorProvider;
   private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;
   private final Provider<SessionProvider> sessionProvider;
   private final Provider<InteractionTerminator> interactionTerminatorProvider;
   private final Provider<InteractionStateProvider> interactionStateProvider;
   /**
    * Typed to the concrete InteractionObject class rather than an interface, so the graph must
    * supply that exact type.
    */
   private final Provider<InteractionObject> interactionObjectProvider;
   private final Provider<SessionTerminator> sessionTerminatorProvider;
   private final Provider<InteractionMediaTerminator> mediaTerminatorProvider;
   private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;
   private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

   /**
    * Stores references without calling any provider or checking for null; a null provider would
    * surface only when get dereferences it.
    */
   public BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider, Provider<SessionProvider> sessionProvider, Provider<InteractionTerminator> interactionTerminatorProvider, Provider<InteractionStateProvider> interactionStateProvider, Provider<InteractionObject> interactionObjectProvider, Provider<SessionTerminator> sessionTerminatorProvider, Provider<InteractionMediaTerminator> mediaTerminatorProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<ScreenSharingComponent> screenSharingComponentProvider) {
      this.module = module;
      this.applicationConfigurationProvider = applicationConfigurationProvider;
      this.navigatorProvider = navigatorProvider;
      this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
      this.sessionProvider = sessionProvider;
      this.interactionTerminatorProvider = interactionTerminatorProvider;
      this.interactionStateProvider = interactionStateProvider;
      this.interactionObjectProvider = interactionObjectProvider;
      this.sessionTerminatorProvider = sessionTerminatorProvider;
      this.mediaTerminatorProvider = mediaTerminatorProvider;
      this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
      this.screenSharingComponentProvider = screenSharingComponentProvider;
   }

   /**
    * Static equivalent of the constructor, returning a new factory on each call with the same
    * twelve arguments in the same order.
    */
   public static BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory create(BaseCoreModule module, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider, Provider<SessionProvider> sessionProvider, Provider<InteractionTerminator> interactionTerminatorProvider, Provider<InteractionStateProvider> interactionStateProvider, Provider<InteractionObject> interactionObjectProvider, Provider<SessionTerminator> sessionTerminatorProvider, Provider<InteractionMediaTerminator> mediaTerminatorProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<ScreenSharingComponent> screenSharingComponentProvider) {
      return new BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory(module, applicationConfigurationProvider, navigatorProvider, applicationNavigatorGetterProvider, sessionProvider, interactionTerminatorProvider, interactionStateProvider, interactionObjectProvider, sessionTerminatorProvider, mediaTerminatorProvider, externalAppCommunicationApiProvider, screenSharingComponentProvider);
   }

   /**
    * Bypasses the providers, because callers pass values directly; the module's result still goes
    * through the null check, here with lookup index 8489 for the message.
    */
   public static ExitActionsNavigator proxyProvideUserExitActionsController$libcore_demoProdRelease(BaseCoreModule instance, IClientApplicationConfigurationProvider applicationConfigurationProvider, InteractionNavigatorProvider navigatorProvider, ApplicationNavigatorGetter applicationNavigatorGetter, SessionProvider sessionProvider, InteractionTerminator interactionTerminator, InteractionStateProvider interactionStateProvider, InteractionObject interactionObject, SessionTerminator sessionTerminator, InteractionMediaTerminator mediaTerminator, ExternalAppCommunicationApi externalAppCommunicationApi, ScreenSharingComponent screenSharingComponent) {
      return Preconditions.checkNotNull(instance.provideUserExitActionsController$libcore_demoProdRelease(applicationConfigurationProvider, navigatorProvider, applicationNavigatorGetter, sessionProvider, interactionTerminator, interactionStateProvider, interactionObject, sessionTerminator, mediaTerminator, externalAppCommunicationApi, screenSharingComponent), StringLookup.lookup(8489));
   }

   @Override
   public ExitActionsNavigator get() {
      // Arguments are evaluated left to right, so providers are queried in field order; if one
      // throws, the later ones are not asked and the module is not called. A null from the module
      // makes checkNotNull throw, using lookup index 8490, which differs from the proxy path's
      // index.
      return Preconditions.checkNotNull(this.module.provideUserExitActionsController$libcore_demoProdRelease(this.applicationConfigurationProvider.get(), this.navigatorProvider.get(), this.applicationNavigatorGetterProvider.get(), this.sessionProvider.get(), this.interactionTerminatorProvider.get(), this.interactionStateProvider.get(), this.interactionObjectProvider.get(), this.sessionTerminatorProvider.get(), this.mediaTerminatorProvider.get(), this.externalAppCommunicationApiProvider.get(), this.screenSharingComponentProvider.get()), StringLookup.lookup(8490));
   }
}
