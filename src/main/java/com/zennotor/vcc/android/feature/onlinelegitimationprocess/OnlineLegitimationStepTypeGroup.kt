/*
 * Defines four fixed constants for grouping online legitimation step types.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

enum class OnlineLegitimationStepTypeGroup{TakenPhotos, CheckedIntegrity, Other, NoGroup}
