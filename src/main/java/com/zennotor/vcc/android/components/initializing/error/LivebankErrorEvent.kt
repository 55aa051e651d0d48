package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.rest.CreateSessionErrorCode

/**
 * Transfer data for initializing errors
 * @param title - title to display in error screen
 * @param message - text of error
 * @param errorCode - error code
 * @param buttonText - text for button leads back to main menu
 */
data class LivebankErrorEvent(val title: String? = null,
                              val message: String,
                              val errorCode: CreateSessionErrorCode? = null,
                              val buttonText: String? = null)
