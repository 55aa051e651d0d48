/*
 * Builds LiveBankMeetingInfoProvider objects by pulling a customer meeting repository and a text
 * resources provider from two injected providers and passing both to its constructor. create wraps
 * the two providers in a factory whose get resolves them at call time, while newInstance builds
 * the object directly from already-resolved values without touching any provider.
 */
package com.zennotor.vcc.android.components.initializing.meeting;

import com.zennotor.vcc.android.repository.MeetingManagementCustomerRepository;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBankMeetingInfoProvider_Factory implements Factory<LiveBankMeetingInfoProvider> {
  // Kept unresolved, so constructing the factory fetches nothing; the repository is requested from
  // this provider only when get runs.
  private final Provider<MeetingManagementCustomerRepository> meetingManagementCustomerRepositoryProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public LiveBankMeetingInfoProvider_Factory(
      Provider<MeetingManagementCustomerRepository> meetingManagementCustomerRepositoryProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.meetingManagementCustomerRepositoryProvider = meetingManagementCustomerRepositoryProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public LiveBankMeetingInfoProvider get() {
    // Asks the repository provider before the text provider, then hands both to newInstance so the
    // two construction paths share one constructor call.
    return newInstance(meetingManagementCustomerRepositoryProvider.get(), textResourcesProvider.get());
  }

  public static LiveBankMeetingInfoProvider_Factory create(
      Provider<MeetingManagementCustomerRepository> meetingManagementCustomerRepositoryProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new LiveBankMeetingInfoProvider_Factory(meetingManagementCustomerRepositoryProvider, textResourcesProvider);
  }

  public static LiveBankMeetingInfoProvider newInstance(
      MeetingManagementCustomerRepository meetingManagementCustomerRepository,
      ITextResourcesProvider textResourcesProvider) {
    return new LiveBankMeetingInfoProvider(meetingManagementCustomerRepository, textResourcesProvider);
  }
}
