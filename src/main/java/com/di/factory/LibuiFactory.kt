/*
 * Specializes the base factory by swapping in a different popup rendering component while keeping
 * the same five-argument wiring. It inherits providePdfHelper unchanged, and its dialog theme
 * override builds the theme the same way the base class does.
 */
package com.di.factory

import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController

class LibuiFactory : BaseLibuiFactory() {

    override fun providePopupRenderingComponent(
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        textResourcesProvider: ITextResourcesProvider,
        clientWindowStateController: ClientWindowStateController,
        exitActionsNavigator: ExitActionsNavigator,
        dialogsManager: DialogsManager,
    ): PopupRenderingComponent {
        // Same arguments and order as the base version, only the concrete renderer class differs,
        // so callers of the factory need no changes.
        return DemoNewPopupRenderingComponent(
            applicationConfigurationProvider,
            textResourcesProvider,
            clientWindowStateController,
            exitActionsNavigator,
            dialogsManager
        )
    }

    override fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        return dialogTheme(fastCustomizationConfig).create()
    }
}
