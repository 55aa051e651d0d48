/*
 * Empty event class; because it is not a data class, instances compare by identity.
 */
package com.zennotor.vcc.android.events.transfer

class InteractionTransferRequestedEvent {
  
}
