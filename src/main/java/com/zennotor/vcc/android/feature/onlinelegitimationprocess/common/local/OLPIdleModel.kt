/*
 * OLPModel singleton with no fields; only its type carries information.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPIdleModel : OLPModel
