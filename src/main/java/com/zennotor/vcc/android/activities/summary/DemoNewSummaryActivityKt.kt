@file:JvmName("DemoNewSummaryActivityKt")

package com.zennotor.vcc.android.activities.summary

/**
 * Both tab constants hold the same value.
 */
const private val RESOURCES_TAB = 0

const private val SURVEY_TAB = 0
