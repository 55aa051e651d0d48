package com.zennotor.vcc.android.exceptions

/** Unrecoverable failure inside the SDK's own streams (thrown from their error handlers). */
class LivebankApplicationException : RuntimeException()
