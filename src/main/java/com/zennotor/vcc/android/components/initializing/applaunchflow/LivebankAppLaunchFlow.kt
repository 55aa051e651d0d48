/*
 * Picks where the app goes on launch by reading the current interaction, initialization and
 * session state each time the property is read. The transfer state is checked first. An
 * initialization that is neither running nor completed then lets the session choose between the
 * summary screen and the full flow. Every other case goes to the main screen.
 */
package com.zennotor.vcc.android.components.initializing.applaunchflow

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState

class LivebankAppLaunchFlow @Inject constructor(
	private val initializationStateProvider: InitializationStateProvider,
	private val sessionProvider: SessionProvider,
	private val interactionStateProvider: InteractionStateProvider)
	: AppLaunchFlow
{
	override val livebankInitialazingFlow: AppLaunchFlow.InitializingFlow
		get() =
			// state transfer
			when
			{
				// Checked first, so a transfer wins over any initialization state.
				interactionStateProvider.state === InteractionObjectState.Transfer -> AppLaunchFlow.InitializingFlow.GoToTransferScreen
				// Example: isInteractionInitializing=false and isCompleted=false reach here, while
				// isCompleted=true falls through to the main screen.
				initializationStateProvider.isInteractionInitializing.not() && initializationStateProvider.isCompleted.not() ->
					if (sessionProvider.canRunSummaryForNoWaiting()) AppLaunchFlow.InitializingFlow.GoToSummaryScreen else AppLaunchFlow.InitializingFlow.RunInitializingFlow
				else -> AppLaunchFlow.InitializingFlow.GoToMainScreen
			}
}
