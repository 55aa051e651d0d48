/*
 * OLPActionModel for toggling a hint. When only showHint is given, textResourceKey defaults to
 * null and hintStepGroup defaults to NoGroup.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup

data class OLPHintModel(
    val showHint: Boolean,
    val textResourceKey: String? = null,
    val hintStepGroup: OnlineLegitimationStepTypeGroup = OnlineLegitimationStepTypeGroup.NoGroup
) : OLPActionModel
