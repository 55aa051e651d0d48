/*
 * Callbacks for how a multi-session check ended: none found, dialog, or forced creation.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

interface MultiSessionDetectionListener
{
	fun onMultiSessionNotFound()
	fun onMultiSessionScenarioShowDialog()
	fun onMultiSessionScenarioForceCreateSession()
}
