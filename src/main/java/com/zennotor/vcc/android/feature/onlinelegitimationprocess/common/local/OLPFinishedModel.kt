/*
 * OLPModel singleton without data, so callers can compare against the object itself.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPFinishedModel : OLPModel
