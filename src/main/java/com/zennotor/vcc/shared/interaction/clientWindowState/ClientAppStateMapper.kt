/*
 * Converts between the two client state enums and the window state change DTO, with each enum
 * filling only its own DTO field. toDTO sets appState for a visibility value and state for a
 * running value. toModel reads appState first and falls back to state, so a DTO that carries both
 * yields the visibility value. The private extension functions reverse toDTO's mappings, so a
 * value comes back unchanged after a round trip.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.rest.ClientWindowAppState
import com.zennotor.vcc.android.rest.ClientWindowState
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto

class ClientAppStateMapper {
    fun toDTO(model: ClientAppStateModel): ClientWindowStateChangeDto =
        ClientWindowStateChangeDto().also { dto ->
            if (model is LivebankAppVisibilityState) {
                dto.appState = when (model) {
                    LivebankAppVisibilityState.Foreground -> ClientWindowAppState.Foreground
                    LivebankAppVisibilityState.Background -> ClientWindowAppState.Background
                    LivebankAppVisibilityState.NotChanged -> ClientWindowAppState.NotChanged
                }
            } else if (model is LivebankAppRunningState) {
                dto.state = when (model) {
                    LivebankAppRunningState.Resumed -> ClientWindowState.Maximized
                    LivebankAppRunningState.Finished -> ClientWindowState.Minimized
                    LivebankAppRunningState.NotChanged -> ClientWindowState.NotChanged
                }
            }
        }

    /**
     * Returns null when neither field is set; the controller then records no confirmed state.
     */
    fun toModel(dto: ClientWindowStateChangeDto): ClientAppStateModel? {
        return when {
            dto.appState != null -> dto.appState.toModel()
            dto.state != null -> dto.state.toModel()
            else -> null
        }
    }

    private fun ClientWindowState.toModel() =
        when (this) {
            ClientWindowState.Minimized -> LivebankAppRunningState.Finished
            ClientWindowState.Maximized -> LivebankAppRunningState.Resumed
            ClientWindowState.NotChanged -> LivebankAppRunningState.NotChanged
        }

    private fun ClientWindowAppState.toModel() =
        when (this) {
            ClientWindowAppState.Foreground -> LivebankAppVisibilityState.Foreground
            ClientWindowAppState.Background -> LivebankAppVisibilityState.Background
            ClientWindowAppState.NotChanged -> LivebankAppVisibilityState.NotChanged
        }
}
