package com.zennotor.vcc.shared.configuration

/**
 * Both stroke widths are zero pixels, so the medium and default strokes are identical.
 */
private const val MEDIUM_DRAWABLE_STROKE_WIDTH_PX = 0
private const val DEFAULT_DRAWABLE_STROKE_WIDTH_PX = 0
