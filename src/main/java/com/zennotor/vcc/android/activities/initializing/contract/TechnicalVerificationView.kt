package com.zennotor.vcc.android.activities.initializing.contract

/**
 * Interface for GUI showing loading screen with progress wheel
 * used in technical verification
 */
interface TechnicalVerificationView: InitializationView{
    //no additional work needed
}
