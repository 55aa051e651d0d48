/*
 * OLPModel singleton with no fields, so every use shares one instance.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPBeginTransferProcessModel : OLPModel
