/*
 * Supplies the library's default popup renderer, dialog theme and PDF helper. Every method is open
 * so that a subclass can swap any single implementation while inheriting the rest. Each call
 * builds a new object from only the arguments passed in.
 */
package com.di.factory

import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.LiveBankDefaultPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController

open class BaseLibuiFactory {

    open fun providePopupRenderingComponent(
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        textResourcesProvider: ITextResourcesProvider,
        clientWindowStateController: ClientWindowStateController,
        exitActionsNavigator: ExitActionsNavigator,
        dialogsManager: DialogsManager,
    ): PopupRenderingComponent {
        // Passes all five collaborators straight through in the same order, so the default popup
        // renderer shares the caller's configuration, text, window-state, exit-navigation and
        // dialog instances.
        return LiveBankDefaultPopupRenderingComponent(
            applicationConfigurationProvider,
            textResourcesProvider,
            clientWindowStateController,
            exitActionsNavigator,
            dialogsManager
        )
    }

    open fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        // The theme is derived entirely from the fast customization settings, and the builder's
        // create produces the final value.
        return dialogTheme(fastCustomizationConfig).create()
    }

    open fun providePdfHelper(): PdfHelper {
        // Returns a new helper on every call, with no caching.
        return PdfHelper()
    }
}
