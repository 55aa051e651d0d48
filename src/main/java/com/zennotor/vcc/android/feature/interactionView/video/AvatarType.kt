/*
 * Names which of the two consultant avatars, host or guest, an update concerns.
 */
package com.zennotor.vcc.android.feature.interactionView.video

enum class AvatarType {
  HOST, GUEST
}
