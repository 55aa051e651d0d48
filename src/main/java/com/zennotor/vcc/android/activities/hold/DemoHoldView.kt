/*
 * A hold view with no behaviour of its own: each constructor passes its arguments to BaseHoldView,
 * using null attributes and style 0 where they are left out, and then calls an empty init.
 */
package com.zennotor.vcc.android.activities.hold

import android.content.Context
import android.util.AttributeSet
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView

class DemoHoldView : BaseHoldView {
    constructor(context: Context) : super(context, null, 0) {init(context)}
    constructor(context: Context, attributeSet: AttributeSet) : super(context,attributeSet,0) {init(context)}
    constructor(context: Context,attributeSet: AttributeSet,defStyle: Int) : super(context,attributeSet,defStyle) {init(context)}

    private fun init(context: Context){
    }
}
