/*
 * Marker type shared by both state enums, so one stream and one mapper can carry either kind.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

interface ClientAppStateModel
