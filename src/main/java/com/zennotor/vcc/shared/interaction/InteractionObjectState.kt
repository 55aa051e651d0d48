/*
 * Lists the lifecycle states that `InteractionStateProvider` holds and `InteractionObject` tests
 * against.
 */
package com.zennotor.vcc.shared.interaction

enum class InteractionObjectState {
  NonInitialized,
  InitializationInProgress,
  Initialized,
  InitializedWithId,
  OnCall,
  BeginHold,
  OnHold,
  Finishing,
  Finished,
  Transfer,
  JoinedAfterTransfer
}
