/*
 * Running-state values; Resumed and Finished map to maximized and minimized windows.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

enum class LivebankAppRunningState : ClientAppStateModel {
    Resumed,
    Finished,
    NotChanged
}
