package com.zennotor.vcc.android.exceptions

/**
 * Exception that informs about attempt of connecting more then one interaction at a time.
 */
class SecondInteractionConnectedException(message: String) : Exception(message)
