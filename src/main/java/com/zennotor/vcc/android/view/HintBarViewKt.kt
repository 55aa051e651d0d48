/*
 * Declares two file-private duration constants, each set to zero.
 */
@file:JvmName("HintBarViewKt")

package com.zennotor.vcc.android.view

private const val SHOW_DURATION = 0

private const val HIDE_DURATION = 0
