/*
 * Empty marker class that holds no data and signals purely by its type.
 */
package com.zennotor.vcc.android.events.citi.sessionmanagement

class ExtendSessionEvent
