/*
 * Assigns the incoming video bandwidth monitor to an existing VccMediaServicesController. This
 * happens either through an instance that reads the monitor from its stored provider on every
 * injectMembers call, or through the static helper that takes a ready value. The controller
 * factory uses the static helper right after construction.
 */
package com.zennotor.vcc.android.business;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

public final class VccMediaServicesController_MembersInjector implements MembersInjector<VccMediaServicesController> {
  private final Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider;

  public VccMediaServicesController_MembersInjector(
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    this.incomingVideoBandwidthMonitorProvider = incomingVideoBandwidthMonitorProvider;
  }

  @Override
  public void injectMembers(VccMediaServicesController instance) {
    injectIncomingVideoBandwidthMonitor(instance, incomingVideoBandwidthMonitorProvider.get());
  }

  public static MembersInjector<VccMediaServicesController> create(
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    return new VccMediaServicesController_MembersInjector(incomingVideoBandwidthMonitorProvider);
  }

  /**
   * Writes the field directly, which requires the field to be visible from this package. Calling
   * this again replaces the earlier monitor.
   */
  public static void injectIncomingVideoBandwidthMonitor(VccMediaServicesController instance,
      IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor) {
    instance.incomingVideoBandwidthMonitor = incomingVideoBandwidthMonitor;
  }
}
