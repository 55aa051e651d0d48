/*
 * Condition text with an obligatory flag; userChecked defaults to false, so new instances start
 * unchecked.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPConditionModel(
    val content: String,
    val obligatory: Boolean,
    val userChecked: Boolean = false
)
