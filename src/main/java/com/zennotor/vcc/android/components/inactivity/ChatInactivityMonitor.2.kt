package com.zennotor.vcc.android.components.inactivity

/**
 * Log tag taken from the class's simple name, so it follows a rename of ChatInactivityMonitor.
 */
@JvmField
val TAG: String = ChatInactivityMonitor::class.java.simpleName
