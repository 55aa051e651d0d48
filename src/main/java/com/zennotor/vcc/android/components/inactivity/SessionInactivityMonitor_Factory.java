/*
 * Builds SessionInactivityMonitor instances for a dependency-injection graph from four providers:
 * lifecycle state, session object, interaction event aggregator, and the initialization-step
 * stream. The constructor and create only store the providers, so nothing is resolved until get()
 * runs. get() pulls one value from each provider and passes them to newInstance, which calls the
 * monitor's constructor. The factory itself keeps no instance, so each get() call builds a new
 * monitor even though the scope metadata names the singleton scope.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionInactivityMonitor_Factory implements Factory<SessionInactivityMonitor> {
  /**
   * All four providers are stored unresolved, so the dependencies are fetched fresh on every get()
   * call rather than once at factory creation.
   */
  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The element type InitializationStateProvider.InitializationStep is part of this binding's key.
   * This keeps it apart from every other Observable binding in the graph.
   */
  private final Provider<Observable<InitializationStateProvider.InitializationStep>> initializationStepStreamProvider;

  public SessionInactivityMonitor_Factory(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InitializationStateProvider.InitializationStep>> initializationStepStreamProvider) {
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.initializationStepStreamProvider = initializationStepStreamProvider;
  }

  @Override
  public SessionInactivityMonitor get() {
    // The providers are called left to right in constructor order; if one throws, the later
    // providers are never called and no monitor is built.
    return newInstance(lifecycleAppStateComponentProvider.get(), sessionObjectProvider.get(), interactionEventAggregatorProvider.get(), initializationStepStreamProvider.get());
  }

  public static SessionInactivityMonitor_Factory create(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InitializationStateProvider.InitializationStep>> initializationStepStreamProvider) {
    // Wraps the providers without touching them, so it is cheap and has no side effects beyond the
    // allocation.
    return new SessionInactivityMonitor_Factory(lifecycleAppStateComponentProvider, sessionObjectProvider, interactionEventAggregatorProvider, initializationStepStreamProvider);
  }

  /**
   * Lets callers that already hold resolved values build a monitor without going through
   * providers.
   */
  public static SessionInactivityMonitor newInstance(
      LifecycleAppStateComponent lifecycleAppStateComponent, ISessionObject sessionObject,
      IInteractionEventAggregator interactionEventAggregator,
      Observable<InitializationStateProvider.InitializationStep> initializationStepStream) {
    return new SessionInactivityMonitor(lifecycleAppStateComponent, sessionObject, interactionEventAggregator, initializationStepStream);
  }
}
