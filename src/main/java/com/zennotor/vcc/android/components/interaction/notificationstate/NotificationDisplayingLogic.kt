/*
 * Contract for deciding whether to show the interaction notification on exit.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate

public interface NotificationDisplayingLogic {

    public abstract fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean

}
