package com.zennotor.vcc.android.components.chat.mappers;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.richContent.IRichContentParser;

/**
 * Creates chat message mappers, each wired to a rich-content parser taken from the stored Provider
 * when the mapper is built.
 */
public final class LivebankChatMessageMapper_Factory implements Factory<LivebankChatMessageMapper> {
  private final Provider<IRichContentParser> richContentParserProvider;

  public LivebankChatMessageMapper_Factory(
      Provider<IRichContentParser> richContentParserProvider) {
    this.richContentParserProvider = richContentParserProvider;
  }

  @Override
  public LivebankChatMessageMapper get() {
    // The parser Provider is only called here and not in the constructor, so building the factory
    // does not touch the parser. Every call returns a new mapper.
    return new LivebankChatMessageMapper(richContentParserProvider.get());
  }

  public static LivebankChatMessageMapper_Factory create(
      Provider<IRichContentParser> richContentParserProvider) {
    return new LivebankChatMessageMapper_Factory(richContentParserProvider);
  }
}
