/*
 * Callbacks for finished resource downloads; settings arrive as a config, and text resources
 * arrive without a payload.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

interface VccResourcesListener
{
	fun onSettingsResourcesDownloaded(config: FastCustomizationConfig)
	fun onTextResourcesDownloaded()
}
