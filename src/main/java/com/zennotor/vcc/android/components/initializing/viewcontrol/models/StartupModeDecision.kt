/*
 * Defines three distinct values that a startup mode decision can take.
 */
package com.zennotor.vcc.android.components.initializing.viewcontrol.models

enum class StartupModeDecision {
    DEFAULT,
    READ_ONLY,
    EXIT
}
