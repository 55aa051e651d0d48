/*
 * Holds the positive button's label, enabled flag and click callback, which are set inside the
 * positiveButton configuration block.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

@DialogDsl
public class PositiveButton internal constructor() {
    /**
     * Button label
     */
    public var text: String? = null
    public var isEnabled: Boolean = true

    /**
     * Invoked when the button is clicked
     */
    public var onClickListener: ((DemoBaseDialog, Int) -> Unit)? = null
}
