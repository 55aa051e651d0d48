package com.zennotor.vcc.android.events.reconnects

/**
 * Reconnecting steps
 */
enum class ReconnectStep {
  /**
   * Reconnect step: start
   */
  Reconnecting,

  /**
   * Reconnect step: unsuccessful
   */
  ReconnectFailed,

  /**
   * Reconnect step: finished
   */
  ReconnectFinished
}
