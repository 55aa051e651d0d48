/*
 * Shows a dialog with the startup-problem message over the error layout. Because the dialog cannot
 * be cancelled, its close button, which finishes the activity, is the only way to dismiss it.
 */
package com.zennotor.vcc.android.activities.error

import androidx.appcompat.app.AlertDialog
import com.zennotor.vcc.android.R

class DemoNewUncaughtExceptionActivity: UncaughtExceptionActivity() {

    override fun initViews() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.ConnectionStartupProblemContent))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.CloseButtonCaption), { _, _ -> finish() })
            .create().show()
    }
}
