package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Marked with DialogDsl so outer builder members cannot be reached implicitly inside this block.
 */
@DialogDsl
public class NeutralButton internal constructor() {
    /**
     * Button label
     */
    public var text: String? = null

    /**
     * Invoked when the button is clicked
     */
    public var onClickListener: ((DemoBaseDialog, Int) -> Unit)? = null
}
