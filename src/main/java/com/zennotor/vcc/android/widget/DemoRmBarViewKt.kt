@file:JvmName("DemoRmBarViewKt")

package com.zennotor.vcc.android.widget

import strings.StringLookup

/**
 * Placeholder texts shown in the layout editor
 */
internal val DESIGN_MODE_CONSULTANT_NAME_TEXT: String = StringLookup.lookup(9878)
internal val DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT: String = StringLookup.lookup(9879)
