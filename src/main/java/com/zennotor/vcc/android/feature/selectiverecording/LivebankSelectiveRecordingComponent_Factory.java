/*
 * Creates LivebankSelectiveRecordingComponent instances from four providers: a stream of recording
 * switch events, a stream of recording state events, the selective recording service and the
 * application configuration. Construction and create only keep the providers. get() resolves all
 * four in order and forwards them to newInstance, which calls the component constructor with the
 * same argument order. Apart from its final provider fields, the factory keeps no state.
 */
package com.zennotor.vcc.android.feature.selectiverecording;

import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The scope is given only as metadata. get() builds a new component on each call and does not
 * reuse an earlier one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivebankSelectiveRecordingComponent_Factory implements Factory<LivebankSelectiveRecordingComponent> {
  private final Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider;

  private final Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider;

  private final Provider<ISelectiveRecordingService> selectiveRecordingServiceProvider;

  /**
   * This is a provider whose value is itself an IClientApplicationConfigurationProvider. get()
   * therefore yields the configuration provider object, which reaches newInstance as
   * applicationConfiguration.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public LivebankSelectiveRecordingComponent_Factory(
      Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider,
      Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider,
      Provider<ISelectiveRecordingService> selectiveRecordingServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.selectiveRecordingSwitchEventStreamProvider = selectiveRecordingSwitchEventStreamProvider;
    this.selectiveRecordingStateEventStreamProvider = selectiveRecordingStateEventStreamProvider;
    this.selectiveRecordingServiceProvider = selectiveRecordingServiceProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * The switch stream is resolved first and the configuration last. Any exception from a provider
   * propagates and leaves no component built.
   */
  @Override
  public LivebankSelectiveRecordingComponent get() {
    return newInstance(selectiveRecordingSwitchEventStreamProvider.get(), selectiveRecordingStateEventStreamProvider.get(), selectiveRecordingServiceProvider.get(), applicationConfigurationProvider.get());
  }

  public static LivebankSelectiveRecordingComponent_Factory create(
      Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider,
      Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider,
      Provider<ISelectiveRecordingService> selectiveRecordingServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new LivebankSelectiveRecordingComponent_Factory(selectiveRecordingSwitchEventStreamProvider, selectiveRecordingStateEventStreamProvider, selectiveRecordingServiceProvider, applicationConfigurationProvider);
  }

  /**
   * Lets a caller pass resolved values directly, bypassing the providers. The two Observable
   * parameters differ only in their type argument, so mixing them up will not compile.
   */
  public static LivebankSelectiveRecordingComponent newInstance(
      Observable<SelectiveRecordingSwitchEvent> selectiveRecordingSwitchEventStream,
      Observable<SelectiveRecordingStateEvent> selectiveRecordingStateEventStream,
      ISelectiveRecordingService selectiveRecordingService,
      IClientApplicationConfigurationProvider applicationConfiguration) {
    return new LivebankSelectiveRecordingComponent(selectiveRecordingSwitchEventStream, selectiveRecordingStateEventStream, selectiveRecordingService, applicationConfiguration);
  }
}
