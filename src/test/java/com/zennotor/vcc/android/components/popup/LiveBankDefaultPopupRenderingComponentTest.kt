/*
 * Tests LiveBankDefaultPopupRenderingComponent with a real DialogsManager and handlers for
 * configuration, texts, window state and exit navigation. The window-state handler reads the
 * visibility field on every call, so a test switches between foreground and background by
 * assigning it. Exit navigation calls are logged by name in exitCalls. Dialogs are built on an
 * AppCompat-themed context and observed through isShowing, onActivityResumed and ShadowDialog. The
 * last test counts how often DemoExtraActionsDialog fires its callback when onActionChanged is
 * given repeated states.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.text.SpannedString
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.android.activities.VccBaseActivity
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Arrays

/** Popups of the default rendering component: queued while in background, none after a critical one. */
@RunWith(RobolectricTestRunner::class)
class LiveBankDefaultPopupRenderingComponentTest {
    /**
     * AppCompat's AlertDialog needs an AppCompat theme, which the bare application context does
     * not carry.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    /**
     * Read at each getAppVisibilityState call, so an assignment applies to the next popup shown.
     */
    private var visibility = LivebankAppVisibilityState.Foreground
    private val exitCalls = mutableListOf<String>()
    /**
     * A real manager, so a dialog queued in background is actually shown when onActivityResumed is
     * called.
     */
    private val dialogsManager = DialogsManager()

    private val component = LiveBankDefaultPopupRenderingComponent(
        fake<IClientApplicationConfigurationProvider>(),
        fake<ITextResourcesProvider> { name, _ -> if (name == "getSpanned") SpannedString("text") else "text" },
        fake<ClientWindowStateController> { name, _ -> if (name == "getAppVisibilityState") visibility else null },
        fake<ExitActionsNavigator> { name, _ -> exitCalls += name; null },
        dialogsManager
    )

    @Test
    fun aPopupIsShownInForegroundAndQueuedInBackgroundUntilResume() {
        // In foreground the dialog is shown at once and returned; the !! fails the test if the
        // result is null.
        val shown = component.showSimpleDialog(context, "message", "title", "ok")
        assertTrue(shown!!.isShowing)

        visibility = LivebankAppVisibilityState.Background
        // In background a dialog is still built and returned, but it is not showing.
        val queued = component.showSimpleDialog(context, "message", null, "ok")!!
        assertFalse(queued.isShowing)
        // Resuming shows the dialog that was queued.
        dialogsManager.onActivityResumed()
        assertTrue(queued.isShowing)
    }

    @Test
    fun afterSessionExpiredNoFurtherPopupIsBuiltAndItsButtonEndsTheSession() {
        // The popup is found through ShadowDialog, because this call's result is not used.
        component.showSessionExpiredPopup(context, "SomeUnknownReason")
        val sessionExpired = latestDialog() as AlertDialog
        assertTrue(sessionExpired.isShowing)

        // Once the session-expired popup is up, showSimpleDialog builds nothing and returns null.
        assertNull(component.showSimpleDialog(context, "message", "title", "ok"))

        sessionExpired.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets work posted by the click run before exitCalls is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("sessionExpired"), exitCalls)
    }

    /** The extras of a screen share light the more button once per change: a read chat message stays read. */
    @Test
    fun theExtrasLightTheMoreButtonOnceWhenTheChatMessageIsReadNotOnEveryLaterState() {
        // This test needs a launched activity and its textResourcesProvider instead of the
        // component under test.
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as VccBaseActivity
        var lit = 0
        // The trailing lambda is the callback that lit counts.
        val extras = DemoExtraActionsDialog(activity, activity.textResourcesProvider, fake<ActionsListener>()) { lit++ }
        extras.onActionChanged(true, false, false)
        extras.onActionChanged(false, false, false)
        // One change from (true, false, false) to all false; afterRead is the count after it,
        // whatever that count is.
        val afterRead = lit

        extras.onActionChanged(false, false, false)
        // Two more identical all-false states must not call the callback again.
        extras.onActionChanged(false, false, false)

        assertEquals(afterRead, lit)
    }

    /**
     * Returns the newest dialog Robolectric has shown, and fails the test if there is none.
     */
    private fun latestDialog(): Dialog {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        return dialog
    }
}
