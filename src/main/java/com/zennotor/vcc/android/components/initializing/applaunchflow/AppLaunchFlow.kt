package com.zennotor.vcc.android.components.initializing.applaunchflow

interface AppLaunchFlow
{
	/**
	 * Specifies what would initializing flow do on livebank app lunch
	 */
	val livebankInitialazingFlow: InitializingFlow

	// The four outcomes that decide the app launch flow.
	enum class InitializingFlow
	{
		GoToMainScreen,
		GoToSummaryScreen,
		RunInitializingFlow,
		GoToTransferScreen
	}
}
