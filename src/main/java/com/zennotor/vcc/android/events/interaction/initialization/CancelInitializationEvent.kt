/*
 * Declares an empty marker class whose instances carry no data and compare by identity.
 */
package com.zennotor.vcc.android.events.interaction.initialization

class CancelInitializationEvent
