/*
 * AudioModel event holding isActive and isScreenSharingActive, the latter false when omitted;
 * toString prints both after StringLookup fragments.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ConsultantGuestView(
    val isActive: Boolean,
    val isScreenSharingActive: Boolean = false
) : AudioModel {
    override fun toString(): String {
        return StringLookup.get(4562) + isActive + StringLookup.get(4563) + isScreenSharingActive + ')'
    }
}
