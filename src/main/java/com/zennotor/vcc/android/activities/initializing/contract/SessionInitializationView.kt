package com.zennotor.vcc.android.activities.initializing.contract

/**
 * Interface for GUI showing loading screen with progress wheel
 * used in session initialization
 */
interface SessionInitializationView: InitializationView {
    //no additional work needed
}
