/*
 * Visibility values, which travel in the DTO's appState field rather than its state field.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

enum class LivebankAppVisibilityState : ClientAppStateModel {
    Foreground,
    Background,
    NotChanged
}
