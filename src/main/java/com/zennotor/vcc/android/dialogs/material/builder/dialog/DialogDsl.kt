package com.zennotor.vcc.android.dialogs.material.builder.dialog

/**
 * DSL marker annotation of builders
 */
@DslMarker
internal annotation class DialogDsl
