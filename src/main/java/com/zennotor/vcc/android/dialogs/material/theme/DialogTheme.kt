package com.zennotor.vcc.android.dialogs.material.theme

import com.zennotor.util.OpenClass

/**
 * Holds the builder's own theme objects, not copies, so later changes to those objects also show
 * here.
 */
@OpenClass
data class DialogTheme(
    val backgroundColor: Int,
    val titleColor: Int,
    val messageColor: Int,
    val linksColor: Int,
    val positiveButtonTheme: DialogThemeBuilder.ButtonTheme,
    val negativeButtonTheme: DialogThemeBuilder.ButtonTheme,
    val neutralButtonTheme: DialogThemeBuilder.ButtonTheme,
    val inputTheme: DialogThemeBuilder.InputTheme,
    val listItemTheme: DialogThemeBuilder.ListItemTheme
)
