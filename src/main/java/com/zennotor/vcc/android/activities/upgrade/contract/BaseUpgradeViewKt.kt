package com.zennotor.vcc.android.activities.upgrade.contract

/**
 * Milliseconds, shared by the show and hide animations.
 */
internal const val ANIM_DURATION = 400.toLong()
