package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

/**
 * Marker interface for OLP action.
 */
interface OLPActionModel : OLPModel
