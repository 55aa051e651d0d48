/*
 * OLPModel singleton with no data, so equality comes down to identity.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPCancelledModel : OLPModel
