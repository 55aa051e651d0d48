/*
 * Supplies LivebankPresentationChatModelToStateMapper instances; having no dependencies, one
 * shared factory serves all callers, while get() builds a new mapper on each call.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper;

import com.gartenix.dagger.internal.Factory;

public final class LivebankPresentationChatModelToStateMapper_Factory implements Factory<LivebankPresentationChatModelToStateMapper> {
  /**
   * Created once when the class loads; create() hands back this same object every time.
   */
  private static final LivebankPresentationChatModelToStateMapper_Factory INSTANCE = new LivebankPresentationChatModelToStateMapper_Factory();

  public static LivebankPresentationChatModelToStateMapper_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankPresentationChatModelToStateMapper get() {
    return new LivebankPresentationChatModelToStateMapper();
  }
}
