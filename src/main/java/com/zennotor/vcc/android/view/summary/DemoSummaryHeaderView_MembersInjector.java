/*
 * Fills four fields of a DemoSummaryHeaderView: the avatar provider, interaction object, style
 * provider and text resources provider, each taken from its own provider. injectMembers reads the
 * providers in that order at call time. It passes each value to a static setter that assigns one
 * field, so the setters can also be used alone.
 */
package com.zennotor.vcc.android.view.summary;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoSummaryHeaderView_MembersInjector implements MembersInjector<DemoSummaryHeaderView> {
  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Only stores the four providers; a null one is accepted here and fails with
   * NullPointerException at its first get() in injectMembers.
   */
  public DemoSummaryHeaderView_MembersInjector(Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoSummaryHeaderView> create(Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoSummaryHeaderView_MembersInjector(avatarProvider, interactionObjectProvider, styleProvider, textResourcesProvider);
  }

	@Override
  public void injectMembers(DemoSummaryHeaderView instance) {
    // Avatar comes first and text resources last: if a get() throws, the fields before it are
    // already set and the rest are untouched.
    injectAvatarProvider(instance, avatarProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * Each setter here assigns its argument directly, storing null as is and throwing
   * NullPointerException for a null instance.
   */
  public static void injectAvatarProvider(DemoSummaryHeaderView instance,
      AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectInteractionObject(DemoSummaryHeaderView instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectStyleProvider(DemoSummaryHeaderView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoSummaryHeaderView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
