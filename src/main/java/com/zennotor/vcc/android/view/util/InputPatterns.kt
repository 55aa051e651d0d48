/*
 * Provides an InputFilter that replaces each match of a regex in entered text with a looked-up
 * string. The regex is built once, when the file is first loaded.
 */
package com.zennotor.vcc.android.view.util

import android.text.InputFilter
import strings.StringLookup

@JvmField
val alphanumericPunctuationPattern: String? = null

private val alphanumericPunctuationRegex = run {
    // Sets this file's string constants before anything else reads them.
    StringLookup.loadConstants(Class.forName("com.zennotor.vcc.android.view.util.InputPatternsKt"), 1058)
    StringLookup.get(26172).toRegex()
}
/**
 * Android inserts whatever non-null value a filter returns in place of the typed source.
 */
val alphanumericPunctuationFilter = InputFilter { source, _, _, _, _, _ ->
    source.replace(alphanumericPunctuationRegex, StringLookup.get(26174))
}
