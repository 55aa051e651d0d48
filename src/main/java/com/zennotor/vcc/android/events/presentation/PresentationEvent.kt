/*
 * Wraps a ServicesState as an event whose equality and hash code depend only on that state, with
 * companion helpers that check any given state against RUNNING, PAUSED or STOPPED.
 */
package com.zennotor.vcc.android.events.presentation

import com.zennotor.vcc.android.business.ServicesState
import strings.StringLookup

data class PresentationEvent(val presentationState: ServicesState) {
  /**
   * The text is a looked-up prefix, then the state, then a closing parenthesis.
   */
  override fun toString() = "${StringLookup.lookup(16840)}$presentationState)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PresentationEvent) return false

   if (presentationState != other.presentationState) return false

    return true
  }

  override fun hashCode(): Int {
    return presentationState.hashCode()
  }

  companion object {
    fun isRunning(state: ServicesState): Boolean = state == ServicesState.RUNNING

    fun isPaused(state: ServicesState): Boolean = state == ServicesState.PAUSED

    fun isStopped(state: ServicesState): Boolean = state == ServicesState.STOPPED
  }
}
