/*
 * Fills the two injectable fields of a ChatSurveyQuestionView, its style provider and its text
 * resources provider, from two Provider objects. The constructor and create only store the
 * providers. injectMembers calls get on each one at injection time and passes the results to the
 * static setters. Those setters write the view's fields directly, so the fields must be visible
 * from this package.
 */
package com.zennotor.vcc.android.view.chat.survey;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class ChatSurveyQuestionView_MembersInjector implements MembersInjector<ChatSurveyQuestionView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public ChatSurveyQuestionView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChatSurveyQuestionView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new ChatSurveyQuestionView_MembersInjector(styleProvider, textResourcesProvider);
  }

  /**
   * Static so a value already in hand can be assigned without an injector instance; no null check
   * is made, so passing null leaves the field null.
   */
  public static void injectStyleProvider(
      ChatSurveyQuestionView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(
      ChatSurveyQuestionView instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public void injectMembers(ChatSurveyQuestionView instance) {
    // Style goes in before text resources, and get runs on every call, so injecting one view twice
    // assigns whatever each provider returns the second time.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }
}
