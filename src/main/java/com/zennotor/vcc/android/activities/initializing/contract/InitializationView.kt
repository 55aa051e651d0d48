package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.rest.InteractionType

/**
 * Interface for GUI showing loading screen with progress wheel
 * used in interaction initialization (technical verification and interaction initializing)
 */
interface InitializationView {
    /**
     * Boolean form of visibility; implementations here map false to GONE.
     */
    fun setVisibility(visible: Boolean)

    /**
     * Callers invoke this once style settings exist; views apply colors here, not at construction.
     */
    fun onSettingsDownloaded()
    /**
     * Callers invoke this once texts exist; views set their strings here.
     */
    fun onTextResourcesDownloaded()

    fun changeInteractionType(type: InteractionType)
}
