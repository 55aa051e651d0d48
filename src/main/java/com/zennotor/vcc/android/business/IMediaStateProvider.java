package com.zennotor.vcc.android.business;

/**
 * Declares setup and configuration-change notification for a media-state component.
 */
public interface IMediaStateProvider {
  void init();
  void notifyConfigurationChanged();
}
