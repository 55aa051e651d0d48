/*
 * Returns true only for ORIENTATION_PORTRAIT; every other orientation value returns false.
 */
package com.zennotor.vcc.android.helpers

import android.content.res.Configuration

fun Configuration.isPortraitMode(): Boolean {
    return orientation == Configuration.ORIENTATION_PORTRAIT
}
