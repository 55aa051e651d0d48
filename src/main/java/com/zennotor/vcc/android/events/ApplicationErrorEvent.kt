package com.zennotor.vcc.android.events

/**
 * Published when an uncaught error occurs
 */
class ApplicationErrorEvent
