/*
 * Tracks one preview SurfaceView and relays its holder lifecycle events to registered listeners.
 * setLocalSurface moves this object's SurfaceHolder callback from the old surface to the new one.
 * The surfaceCreated, surfaceChanged and surfaceDestroyed callbacks then pass each subscriber the
 * current holder paired with a CREATE, CHANGE or DESTROY action.
 */
package com.zennotor.vcc.android

import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.util.Pair

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer

import strings.StringLookup

@Singleton
class VideoPreviewRenderer @Inject
constructor() : IVideoPreviewSurfaceRenderer, SurfaceHolder.Callback {

    // Listeners are called in registration order and the list only grows, so an action registered
    // twice receives each event twice.
    private val subscribers = mutableListOf<Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>>()

    private var localSurface: SurfaceView? = null

    override fun getLocalSurface(): SurfaceView? = localSurface

    // The local and preview surfaces are the same view.
    override fun getPreviewSurface(): SurfaceView? = localSurface

    override fun isPreviewSurfaceAvailable(): Boolean = localSurface != null

    override fun registerForPreviewSurfaceChange(action: Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>) {
        Timber.d(StringLookup.lookup(17082))
        subscribers.add(action)
    }

    // Callbacks are detached from the previous holder before the reference is replaced or cleared.
    override fun setLocalSurface(surface: SurfaceView?) {
        localSurface?.holder?.removeCallback(this)
        localSurface = surface
        Timber.d(StringLookup.lookup(17083))

        if (localSurface != null) {
            // Removing before adding keeps the holder from carrying this callback twice when the
            // same surface is set again.
            localSurface!!.holder.removeCallback(this)
            localSurface!!.holder.addCallback(this)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Timber.d(StringLookup.lookup(17085) + width + StringLookup.lookup(17086) + height)
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CHANGE)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Timber.d(StringLookup.lookup(17088))
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CREATE)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Timber.d(StringLookup.lookup(17090))
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.DESTROY)
    }

    private fun notifySurfaceChanged(action: IVideoPreviewRenderer.SurfaceAction) {
        // Events that arrive while no surface is set are dropped. Subscribers get the current
        // surface's holder rather than the holder passed to the callback.
        if (localSurface != null) {
            for (action1 in subscribers) {
                action1.call(Pair(localSurface!!.holder, action))
            }
        }
    }
}
