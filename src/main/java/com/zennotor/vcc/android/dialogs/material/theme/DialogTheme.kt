/*
 * Provides the immutable theme that dialogs read, plus a small builder DSL. dialogTheme makes a
 * DialogThemeBuilder seeded from a FastCustomizationConfig and runs the caller's block on it.
 * Inside that block, each extension function makes a new nested theme, lets the caller adjust it,
 * and assigns it to the builder. create() then copies the builder's fields into DialogTheme.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import com.zennotor.util.OpenClass
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import strings.StringLookup

/**
 * The nested themes are the builder's inner-class instances, so they keep a reference to that
 * builder and their var fields stay mutable.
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

private val BLACK_COLOR: String? = null

private val GREEN_COLOR: String? = null

private val RED_COLOR: String? = null

private val WHITE_COLOR: String? = null

// Fills the color constants above when the file class is loaded.
private val colorConstantsLoaded = StringLookup.loadStaticStrings(
    Class.forName("com.zennotor.vcc.android.dialogs.material.theme.DialogThemeKt"), 427
)

/**
 * Returns the builder, so callers still call create(). The block runs after every builder default
 * is computed, so it can overwrite any of them.
 */
fun dialogTheme(
     fastCustomizationConfig: FastCustomizationConfig,
     init: DialogThemeBuilder.() -> Unit = {}
) = DialogThemeBuilder(fastCustomizationConfig).also { init(it) }

inline fun DialogThemeBuilder.inputTheme(init: DialogThemeBuilder.InputTheme.() -> Unit) {
    val inputBuilder = this.InputTheme()
    init(inputBuilder)
    inputTheme = inputBuilder
}

inline fun DialogThemeBuilder.listItemTheme(init: DialogThemeBuilder.ListItemTheme.() -> Unit) {
    val listItemThemeBuilder = this.ListItemTheme()
    init(listItemThemeBuilder)
    listItemTheme = listItemThemeBuilder
}

inline fun DialogThemeBuilder.negativeButtonTheme(init: DialogThemeBuilder.ButtonTheme.() -> Unit) {
    val buttonThemeBuilder = this.ButtonTheme()
    init(buttonThemeBuilder)
    negativeButtonTheme = buttonThemeBuilder
}

inline fun DialogThemeBuilder.neutralButtonTheme(init: DialogThemeBuilder.ButtonTheme.() -> Unit) {
    val buttonThemeBuilder = this.ButtonTheme()
    init(buttonThemeBuilder)
    neutralButtonTheme = buttonThemeBuilder
}

/**
 * A new ButtonTheme sets both colors to the default text color. So unless the block sets
 * enabledButtonColor, the builder's positive font color is replaced.
 */
inline fun DialogThemeBuilder.positiveButtonTheme(init: DialogThemeBuilder.ButtonTheme.() -> Unit) {
    val buttonThemeBuilder = this.ButtonTheme()
    init(buttonThemeBuilder)
    positiveButtonTheme = buttonThemeBuilder
}
