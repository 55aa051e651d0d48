/*
 * Contract for the screen-sharing feature. The activity reports permission denial, start requests,
 * resume and pause, and registers itself through setActivityCallback. External
 * ScreenSharingListeners attach and detach separately, and the banking app reports being minimized
 * or maximized. Being an EventsSubscriber, it also consumes events, while isRunning and the
 * invitation Single expose its state.
 */
package com.zennotor.vcc.android.feature.screensharing

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.rest.InvitationInfoDto
import com.zennotor.vcc.shared.events.EventsSubscriber

interface ScreenSharingComponent : EventsSubscriber
{
    fun  denyScreenSharingPermission()
    fun  startScreenSharing()
    fun  activityResumed()
    fun  activityPaused()
    fun  stopScreenSharingExternal()
    fun  setActivityCallback( port : ScreenSharingActivityCallback)
    fun  attachScreenSharingExternalListener( listener : ScreenSharingListener)
    fun  detachScreenSharingExternalListener( listener : ScreenSharingListener)
    fun  onBankingAppMinimized()
    fun  onBankingAppMaximized()

    val screenShareInvitationInfo: Single<InvitationInfoDto>
    val isRunning : Boolean


}
