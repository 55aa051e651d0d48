/*
 * Keeps dialogs in three lists that follow activity lifecycle calls: dialogs of the current
 * activity, dialogs left from an earlier activity that still have to be dismissed, and dialogs
 * waiting to be shown on the next resume.
 */
package com.zennotor.vcc.android.dialogs

import android.app.Activity
import android.app.Dialog
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.LibuiScope
import strings.StringLookup

/**
 * provides possibility to close all dialog when user leaves sdk, and display all dialog again when user
 * returns
 */
@LibuiScope
class DialogsManager @Inject constructor() {

    private var activeDialogs = mutableListOf<Dialog>()
    private var dialogsToClose = mutableListOf<Dialog>()
    private var dialogsToDisplay = mutableListOf<Dialog>()

    private lateinit var currentActivity: String
    var isCriticalDialogDisplayed = false

    fun addActiveDialog(dialog: Dialog) {
        if (!activeDialogs.contains(dialog)) {
            activeDialogs.add(dialog)
        }
    }

    fun removeActiveDialog(dialog: Dialog) {
        activeDialogs.remove(dialog)
        dialogsToClose.remove(dialog)
    }

    fun addDialogToClose(dialog: Dialog) {
        dialogsToClose.add(dialog)
    }

    fun addDialogToDisplay(dialog: Dialog) {
        dialogsToDisplay.add(dialog)
    }

    fun removeDialogToDisplay(dialog: Dialog) {
        dialogsToDisplay.remove(dialog)
    }

    /**
     * A new activity moves every dialog of the previous one into the to-close list, starts an
     * empty active list, and records its class name for the check in onActivityDestroyed.
     */
    fun onActivityCreated(activity: Activity) {
        dialogsToClose.addAll(activeDialogs)
        activeDialogs = mutableListOf()
        currentActivity = activity.localClassName
    }

    fun onActivityDestroyed(activity: Activity) {
        dismissAllAndClear(dialogsToClose)
        dismissAllAndClear(dialogsToDisplay)
        // Only the activity recorded last clears the active list, so destroying an older activity
        // after a newer one was created leaves the newer one's dialogs open.
        if (activity.localClassName == currentActivity) {
            dismissAllAndClear(activeDialogs)
        }
    }

    fun onActivityResumed() {
        // Reversing shows the queued dialogs newest first; the clear afterwards means each queued
        // dialog is shown once.
        dialogsToDisplay.reverse()
        for (dialog in dialogsToDisplay) {
            dialog.show()
        }
        dialogsToDisplay.clear()
    }

    private fun dismissAllAndClear(dialogs: MutableList<Dialog>) {
        for (dialog in dialogs) {
            dialog.setOnShowListener(null)
            dialog.setOnDismissListener(null)
            try {
                dialog.dismiss()
            } catch (t: IllegalArgumentException) {
                Timber.d(t, StringLookup.get(3533) + dialog + StringLookup.get(3534))
            }
        }
        dialogs.clear()
    }
}
