/*
 * Declares mutable notification settings: background colour, title, message, identifier, package
 * name, init parameters, icons for before and after Lollipop, and the chat and ongoing-call
 * activity names.
 */
package com.zennotor.vcc.android.launcher

public interface NotificationConfiguration
{
    public var notificationBackgroundColor: Int

    public var notificationMessage: String

    public var notificationTitle: String

    public var notificationIdentifier: String

    public var notificationPackageName: String

    public var notificationInitParams: String

    public var notificationIconLowerLollipop: Int

    public var notificationIconHigherLollipop: Int

    public var notificationChatActivityName: String

    public var notificationOngoingCallActivity: String
}
