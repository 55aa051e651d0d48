/*
 * Groups seven read-only dialog color strings, each set once through the constructor. The class is
 * open so subclasses can pass up fixed values.
 */
package com.zennotor.vcc.android.dialogs.material.theme

open class DefaultDialogColors(
    val defaultTextColor: String,
    val defaultLinksColor: String,
    val defaultBackgroundColor: String,
    val defaultPositiveFontColor: String,
    val defaultNegativeFontColor: String,
    val defaultIconColor: String,
    val defaultHighlightColor: String
)
