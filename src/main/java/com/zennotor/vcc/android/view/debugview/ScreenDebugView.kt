/*
 * Displays on-screen debug messages from the screen debug manager for one direction, with one
 * monospace label per message. Visibility drives the subscription: making the view visible
 * attaches it as a video-quality listener, while any other visibility, or detaching from the
 * window, detaches it. Each notification is filtered by the id given to setAgentDirectionId, which
 * must be set before the first notification arrives. Labels are rebuilt only when the message
 * count changes and are otherwise overwritten in place.
 */
package com.zennotor.vcc.android.view.debugview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager.ChangeListener
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType

import zq.StringLookup

class ScreenDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ChangeListener {
    @Inject
    lateinit var screenDebugManager: ScreenDebugManager

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Kept in the same order as the child views, so index i shows message i.
     */
    private var labels: MutableList<TextView> = ArrayList()
    private lateinit var directionId: String

    init {
        InjectionContext.uiComponent.inject(this)
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_VERTICAL

        bringToFront()
    }

    /**
     * Null and any other change type fall through to the else branch.
     */
    private fun getColorByDownlinkType(lastDownlinkChangeType: LastDownlinkChangeType?): String {
        return when (lastDownlinkChangeType) {
            LastDownlinkChangeType.UP -> StringLookup.get(17916)
            LastDownlinkChangeType.DOWN -> StringLookup.get(17917)
            else -> StringLookup.get(17915)
        }
    }

    private fun onViewHidden() {
        Timber.d(StringLookup.get(17918))
        screenDebugManager.detachVideoQualityListener(this)
    }

    private fun onViewVisible() {
        Timber.d(StringLookup.get(17919))
        screenDebugManager.attachVideoQualityListener(this)
    }

    private fun resetView(size: Int) {
        removeAllViews()
        labels.clear()

        for (i in 0 until size) {
            val label = LayoutInflater.from(context).inflate(R.layout.on_screen_debug_entry, this, false) as TextView
            label.typeface = Typeface.MONOSPACE
            labels.add(label)
            this.addView(label)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        screenDebugManager.detachVideoQualityListener(this)
    }

    override fun onScreenDebugChange(info: GeneralScreenDebugInfo) {
        // Notifications for any other direction are dropped before touching the labels.
        if (info.directionId != directionId) {
            return
        }

        val messages = info.messages()

        if (info.lastDownlinkChangeType == LastDownlinkChangeType.DOWN) {
            Timber.d(StringLookup.get(17925) + messages.joinToString(StringLookup.get(17926)))
        }

        // Labels are recreated only when the count differs; for example, going from 3 to 4
        // messages rebuilds all 4 labels, while staying at 4 reuses them.
        if (messages.size != labels.size) {
            resetView(messages.size)
        }

        val color = getColorByDownlinkType(info.lastDownlinkChangeType)

        // Only the first and last labels get the change-type color, and middle labels keep their
        // previous color. With one message, both calls hit the same label.
        styleProvider.setTextViewTextColor(labels[0], color)
        styleProvider.setTextViewTextColor(labels[messages.size - 1], color)

        for (i in messages.indices) {
            labels[i].text = messages[i]
        }

        TraceLog.trace(StringLookup.get(17927) + messages)
    }

    override fun setAgentDirectionId(directionId: String) {
        this.directionId = directionId
    }

    /**
     * Both INVISIBLE and GONE count as not visible and detach the listener.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.get(17931) + visibility)
        if(visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }
}
