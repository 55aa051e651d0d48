/*
 * Declares a view contract that spawns primary and auxiliary circle and line overlays from an
 * inflater and the given sizes, plus hooks for creating children and reacting to orientation
 * changes.
 */
package com.zennotor.vcc.android.activities.contracts

import android.util.DisplayMetrics
import android.view.LayoutInflater
import com.zennotor.vcc.android.architecture.LegacyView

interface AVRendererDebugView : LegacyView {
    fun spawnCirclesPrimary(layoutInflater: LayoutInflater, circleWidth: Int, circleHeight: Int, lineWidth: Int = 4)
    fun spawnCirclesAuxiliary(layoutInflater: LayoutInflater, circleWidth: Int, circleHeight: Int, lineWidth: Int = 100)
    /**
     * The line width here is a Float defaulting to 3.0f, while the other spawn methods take an
     * Int.
     */
    fun spawnLinesPrimary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, circleWidth: Int, circleHeight: Int, lineWidth: Float = 3.0f)
    fun spawnLinesAuxiliary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, circleWidth: Int, circleHeight: Int, lineWidth: Int = 100)
    fun spawnChildren()
    fun onOrientationChanged()
}
