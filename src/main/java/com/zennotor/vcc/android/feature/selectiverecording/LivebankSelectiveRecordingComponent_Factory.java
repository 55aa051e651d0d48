package com.zennotor.vcc.android.feature.selectiverecording;

import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.android.repository.SelectiveRecordingRepository;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * Scope is only metadata; get() still constructs a fresh component each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivebankSelectiveRecordingComponent_Factory implements Factory<LivebankSelectiveRecordingComponent> {
  private final Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider;

  private final Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider;

  private final Provider<SelectiveRecordingRepository> selectiveRecordingRepositoryProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * Keeps the four providers unresolved until get() is called.
   */
  public LivebankSelectiveRecordingComponent_Factory(
      Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider,
      Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider,
      Provider<SelectiveRecordingRepository> selectiveRecordingRepositoryProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.selectiveRecordingSwitchEventStreamProvider = selectiveRecordingSwitchEventStreamProvider;
    this.selectiveRecordingStateEventStreamProvider = selectiveRecordingStateEventStreamProvider;
    this.selectiveRecordingRepositoryProvider = selectiveRecordingRepositoryProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  @Override
  public LivebankSelectiveRecordingComponent get() {
    // Resolves the two event streams, the repository and the configuration in this order. That
    // order must match both newInstance and the LivebankSelectiveRecordingComponent constructor.
    return newInstance(selectiveRecordingSwitchEventStreamProvider.get(), selectiveRecordingStateEventStreamProvider.get(), selectiveRecordingRepositoryProvider.get(), applicationConfigurationProvider.get());
  }

  public static LivebankSelectiveRecordingComponent_Factory create(
      Provider<Observable<SelectiveRecordingSwitchEvent>> selectiveRecordingSwitchEventStreamProvider,
      Provider<Observable<SelectiveRecordingStateEvent>> selectiveRecordingStateEventStreamProvider,
      Provider<SelectiveRecordingRepository> selectiveRecordingRepositoryProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new LivebankSelectiveRecordingComponent_Factory(selectiveRecordingSwitchEventStreamProvider, selectiveRecordingStateEventStreamProvider, selectiveRecordingRepositoryProvider, applicationConfigurationProvider);
  }

  /**
   * Takes resolved dependencies directly. The configuration parameter is the provider interface
   * itself, named applicationConfiguration, while the field wrapping it is
   * applicationConfigurationProvider.
   */
  public static LivebankSelectiveRecordingComponent newInstance(
      Observable<SelectiveRecordingSwitchEvent> selectiveRecordingSwitchEventStream,
      Observable<SelectiveRecordingStateEvent> selectiveRecordingStateEventStream,
      SelectiveRecordingRepository selectiveRecordingRepository,
      IClientApplicationConfigurationProvider applicationConfiguration) {
    return new LivebankSelectiveRecordingComponent(selectiveRecordingSwitchEventStream, selectiveRecordingStateEventStream, selectiveRecordingRepository, applicationConfiguration);
  }
}
