package com.zennotor.vcc.android.activities.video

/**
 * A guideline percent of 0 places the guideline at the parent's start or top edge.
 */
const val AGENT_HOST_FULL_SCREEN_GUIDELINE_PERCENT = 0.0f
const val AGENT_HOST_GUEST_SPLIT_GUIDELINE_PERCENT = 0.0f
const val AGENT_GUEST_FULL_SCREEN_GUIDELINE_PERCENT = 0.0f
