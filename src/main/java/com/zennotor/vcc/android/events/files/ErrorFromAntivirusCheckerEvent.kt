/*
 * Empty marker class with no state, so receivers react to its type alone.
 */
package com.zennotor.vcc.android.events.files

class ErrorFromAntivirusCheckerEvent
