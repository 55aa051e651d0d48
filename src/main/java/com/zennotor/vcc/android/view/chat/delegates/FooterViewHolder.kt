/*
 * Builds and manages the footer line for chat rows. setupFooter fills it with author, date and
 * time, or with one fixed text for system-style messages, then decides whether a tap toggles it. A
 * toggled state is stored in FooterStateProvider under the message's externalId, so a re-bound row
 * restores what the user left.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.format
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringLookup

open class FooterViewHolder(itemView: View, private val footerStateProvider: FooterStateProvider) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes construction fail with a NullPointerException if the row layout has no view
     * with this id.
     */
    val footerText: TextView = itemView.findViewById<TextView>(R.id.view_demo_chat_message_footer)!!

    /**
     * Flips visibility and records the new state. With a null externalId, the toggle lives only on
     * this view until the next bind resets it.
     */
    private fun changeFooterState(externalId: String?) {
        footerText.visibility = if (footerText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        externalId?.let {
            footerStateProvider.setFooterState(externalId, footerText.visibility == View.VISIBLE)
        }
    }

    /**
     * The else branch clears the listener because a recycled holder may still carry one from an
     * expandable message. Non-expandable footers are always shown.
     */
    private fun enableFooterAction(enabled: Boolean, externalId: String?) {
        if (enabled) {
            itemView.setOnClickListener { changeFooterState(externalId) }
            footerText.visibility = if (footerStateProvider.isFooterVisible(externalId)) View.VISIBLE else View.GONE
        } else {
            itemView.setOnClickListener(null)
            footerText.visibility = View.VISIBLE
        }
    }

    private fun isClientMessage(chatMessage: ChatMessage) = chatMessage.isSourceClient || chatMessage.source == ChatMessageSource.ClientAttachment

    /**
     * Example: a ClientAttachment with isExpandable true gives shouldEnablePermanent true, so this
     * returns false and the footer stays visible with no tap action.
     */
    private fun isFooterExpandable(isExpandable: Boolean, shouldEnablePermanent: Boolean, footerText: CharSequence) =
            isExpandable && !shouldEnablePermanent && footerText.isNotEmpty()

    private fun isFile(chatMessage: ChatMessage) = chatMessage.source == ChatMessageSource.ClientAttachment || chatMessage.source == ChatMessageSource.ConsultantAttachment

    private fun isLink(chatMessage: ChatMessage) = chatMessage.source == ChatMessageSource.LinkPreview

    fun setupFooter(message: ChatMessage, provider: ITextResourcesProvider, isExpandable: Boolean) {
        // Client messages and client attachments show the configured client display name rather
        // than message.author.
        val author = when {
            isClientMessage(message) -> provider.getText(ApplicationTextResourcesKey.ChatMessageDetailsClientDisplayName)
            else -> message.author
        }

        val date = message.time.format(StringLookup.decode(18210))
        val time = message.getTimeAsString(DateFormat.is24HourFormat(itemView.context))

        // The listed message kinds get one looked-up text instead of the joined author, date and
        // time. Whether their footer can toggle then depends only on that text being non-empty.
        footerText.text = when {
            message.isWelcomeMessage ||
                    message.source == ChatMessageSource.SystemInformation ||
                    message.source == ChatMessageSource.SystemWarning ||
                    message.source == ChatMessageSource.ClientInactivity ||
                    message.source == ChatMessageSource.Reconnecting -> StringLookup.decode(18211)
            else -> {
                val separator = StringLookup.decode(18212)
                "$author$separator$date$separator$time"
            }
        }

        val shouldEnablePermanent = isFile(message) || isLink(message)
        enableFooterAction(isFooterExpandable(isExpandable, shouldEnablePermanent, footerText.text), message.externalId)
    }

    companion object {
        @JvmField
        val CHAT_DATE_SEPARATOR_PATTERN: String? = null

        init {
            // fills the static string constants of this class
            StringLookup.initStaticStrings(FooterViewHolder::class.java, 928)
        }
    }
}
