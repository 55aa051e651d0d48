@file:JvmName("DialogBuilderKt")

package com.zennotor.vcc.android.dialogs.material.builder.dialog

/**
 * Each call replaces any button set before, so the last call wins; block runs on a fresh instance
 * before it is stored.
 */
public fun positiveButton(
    builder: DialogBuilder,
    block: PositiveButton.() -> Unit
) {
    builder.positiveButton = PositiveButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun negativeButton(
    builder: DialogBuilder,
    block: NegativeButton.() -> Unit
) {
    builder.negativeButton = NegativeButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun neutralButton(
    builder: DialogBuilder,
    block: NeutralButton.() -> Unit
) {
    builder.neutralButton = NeutralButton()
        .apply(block)
}
