/*
 * Declares private top-level constants, compiled into the JVM class VccBaseActivityKt.
 */
@file:JvmName("VccBaseActivityKt")

package com.zennotor.vcc.android.activities

private const val SCALE_STATIC_AD: Double = 0.0

private val CANCEL_ALL_ALERT_DIALOGS_TEXT: String? = null
