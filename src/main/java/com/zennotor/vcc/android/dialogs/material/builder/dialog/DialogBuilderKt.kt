@file:JvmName("DialogBuilderKt")

package com.zennotor.vcc.android.dialogs.material.builder.dialog

/**
 * Each call replaces any button set before, so the last call wins; block runs on a fresh instance
 * before it is stored.
 */
public fun DialogBuilder.positiveButton(
    block: PositiveButton.() -> Unit
) {
    positiveButton = PositiveButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun DialogBuilder.negativeButton(
    block: NegativeButton.() -> Unit
) {
    negativeButton = NegativeButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun DialogBuilder.neutralButton(
    block: NeutralButton.() -> Unit
) {
    neutralButton = NeutralButton()
        .apply(block)
}
