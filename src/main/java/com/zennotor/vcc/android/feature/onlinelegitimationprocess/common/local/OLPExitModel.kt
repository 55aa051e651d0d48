/*
 * OLPModel singleton without fields; all references share one instance.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPExitModel : OLPModel
