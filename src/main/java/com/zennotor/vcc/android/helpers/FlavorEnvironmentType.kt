/*
 * Three environment kinds; declaration order fixes the ordinals as NONE 0, DEV 1, PROD 2.
 */
package com.zennotor.vcc.android.helpers

enum class FlavorEnvironmentType {
    NONE,
    DEV,
    PROD,
}
