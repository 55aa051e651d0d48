/*
 * Mutable NotificationConfiguration whose icons, background colour, identifier, title and message
 * must be supplied. The four remaining string properties, which cover init parameters, the package
 * name and activity names, default to one shared looked-up string when omitted.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.launcher.NotificationConfiguration
import strings.StringLookup

class LivebankNotificationConfiguration(
    override var notificationIconHigherLollipop: Int,
    override var notificationIconLowerLollipop: Int,
    override var notificationBackgroundColor: Int,
    override var notificationIdentifier: String,
    override var notificationTitle: String,
    override var notificationMessage: String,
    override var notificationInitParams: String = StringLookup.get(22233),
    override var notificationPackageName: String = StringLookup.get(22233),
    override var notificationChatActivityName: String = StringLookup.get(22233),
    override var notificationOngoingCallActivity: String = StringLookup.get(22233)) : NotificationConfiguration
