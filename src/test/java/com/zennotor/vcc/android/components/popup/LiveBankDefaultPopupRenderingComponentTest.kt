package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.text.SpannedString
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Popups of the default rendering component: queued while in background, none after a critical one. */
@RunWith(RobolectricTestRunner::class)
class LiveBankDefaultPopupRenderingComponentTest {
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    private var visibility = LivebankAppVisibilityState.Foreground
    private val exitCalls = mutableListOf<String>()
    private val dialogsManager = DialogsManager()

    private val component = LiveBankDefaultPopupRenderingComponent(
        proxy<IClientApplicationConfigurationProvider> { null },
        proxy<ITextResourcesProvider> { if (it == "getSpanned") SpannedString("text") else "text" },
        proxy<ClientWindowStateController> { if (it == "getAppVisibilityState") visibility else null },
        proxy<ExitActionsNavigator> { exitCalls += it; null },
        dialogsManager
    )

    @Test
    fun aPopupIsShownInForegroundAndQueuedInBackgroundUntilResume() {
        val shown = component.showSimpleDialog(context, "message", "title", "ok")
        assertTrue(shown!!.isShowing)

        visibility = LivebankAppVisibilityState.Background
        val queued = component.showSimpleDialog(context, "message", null, "ok")!!
        assertFalse(queued.isShowing)
        dialogsManager.onActivityResumed()
        assertTrue(queued.isShowing)
    }

    @Test
    fun afterSessionExpiredNoFurtherPopupIsBuiltAndItsButtonEndsTheSession() {
        component.showSessionExpiredPopup(context, "SomeUnknownReason")
        val sessionExpired = latestDialog() as AlertDialog
        assertTrue(sessionExpired.isShowing)

        assertNull(component.showSimpleDialog(context, "message", "title", "ok"))

        sessionExpired.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("sessionExpired"), exitCalls)
    }

    private fun latestDialog(): Dialog {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        return dialog
    }
}
