/*
 * Callbacks telling whether the server is ready for messaging yet.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

interface ServerReadyForMessagingListener
{
	fun onServerReadyForMessaging()
	fun onServerNotReadyForMessaging()
}
