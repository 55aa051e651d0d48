/*
 * Plain holder for a chat history reply: an array of history item DTOs plus a flag telling whether
 * the session is historical, exposed through getters and setters.
 */
package com.zennotor.vcc.android.components.chat.history;

import com.zennotor.vcc.android.rest.ChatHistoryItemDto;

public class GetChatMessagesResponse {

  /**
   * Stored and returned by reference, so later changes to the array show through the getter. It is
   * null until set.
   */
  private ChatHistoryItemDto[] chatHistoryItems;

  /**
   * Public and also reachable through the accessor, so code may read or write it directly. It is
   * false until set.
   */
  public boolean isSessionHistorical;

  public ChatHistoryItemDto[] getChatHistoryItems() {
    return chatHistoryItems;
  }

  public boolean isSessionHistorical() {
    return isSessionHistorical;
  }

  public void setChatHistoryItems(ChatHistoryItemDto[] chatHistoryItems) {
    this.chatHistoryItems = chatHistoryItems;
  }

  public void setSessionHistorical(boolean sessionHistorical) {
    isSessionHistorical = sessionHistorical;
  }
}
