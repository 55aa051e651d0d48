package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import strings.StringLookup

/**
 * Not read in this file; available to the package.
 */
internal const val DEFAULT_AVAILABILITY_RESULT = false

internal const val DEFAULT_AVAILABILITY_RESULT_TIMEOUT = 0L

// Evaluated in the static initializer of this file's class
private val initialized = StringLookup.register(object {}.javaClass.enclosingClass, 317)
