/*
 * Declares an empty marker class with no fields, so two instances are never equal.
 */
package com.zennotor.vcc.android.events.interaction.initialization

class CustomerPartyInitializedEvent
