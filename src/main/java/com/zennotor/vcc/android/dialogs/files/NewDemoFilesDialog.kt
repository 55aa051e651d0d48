package com.zennotor.vcc.android.dialogs.files

/**
 * Zero makes the animations end at once.
 */
private const val ANIM_DURATION = 0L
