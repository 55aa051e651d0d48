/*
 * Renders the system notices shown when an agent joins, joins after a transfer, or leaves, with
 * each kind switched on by its own flag in FastCustomizationConfig. Binding first fills in role
 * and avatar for historical messages. It then resolves a title and body text from text resources
 * chosen by the message source. Finally it writes those texts, the consultant's name, role and
 * rendered avatar into the view binding held by the holder.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.renderAvatar
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.databinding.DemoChatInteractionViewBinding
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import strings.StringLookup

class DemoConsultantInteractionMessageAdapterDelegate(
    private val textResourcesProvider: ITextResourcesProvider,
    private val config: FastCustomizationConfig,
    val avatarProvider: AvatarProvider
) : AdapterDelegate<List<ChatMessage>> {
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row. Binding reads each holder's own binding instead.
     */
    private var binding: DemoChatInteractionViewBinding? = null

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // Any other source returns false, and a disabled flag also returns false, so the message
        // is left to other delegates.
        return when (items[position].source) {
            ChatMessageSource.AgentLeft -> config.agentLeftInteractionMessageEnabled
            ChatMessageSource.AgentJoined -> config.agentJoinedInteractionMessageEnabled
            ChatMessageSource.AgentJoinedAfterTransfer -> config.agentTransferMessageEnabled
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = DemoChatInteractionViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DemoOutboundMessageViewHolder(binding!!)
    }

    override fun onBindViewHolder(
        list: List<ChatMessage>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val message = list[position]
        // For historical messages, consultantData and partyPublicId must be non-null or the
        // assertions throw. The role and avatar are written into the message's own consultantData
        // object, so the change stays on the message after this bind.
        if (message.isHistorical) {
            val data = message.consultantData!!
            data.role = textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
            data.avatar =
                message.partyPublicId!!.let { avatarProvider.getConsultantHistoricalAvatar(it) }
        }
        initViews(message, viewHolder)
    }

    private fun initViews(message: ChatMessage, viewHolder: RecyclerView.ViewHolder) {
        val consultantData = message.consultantData

        // Each of the three accepted sources maps to its own pair of title and message resource
        // keys.
        val titleAndMessage: TitleMsg = when (message.source) {
            ChatMessageSource.AgentJoined -> {
                getTitleAndMessage(
                    ApplicationTextResourcesKey.MobileChatAgentJoinedSystemMessageTitle,
                    ApplicationTextResourcesKey.MobileChatAgentJoinedSystemMessage
                )
            }
            ChatMessageSource.AgentJoinedAfterTransfer -> {
                getTitleAndMessage(
                    ApplicationTextResourcesKey.MobileChatAgentJoinedAfterTransferSystemMessageTitle,
                    ApplicationTextResourcesKey.MobileChatAgentJoinedAfterTransferSystemMessage
                )
            }
            ChatMessageSource.AgentLeft -> {
                getTitleAndMessage(
                    ApplicationTextResourcesKey.MobileChatAgentLeftSystemMessageTitle,
                    ApplicationTextResourcesKey.MobileChatAgentLeftSystemMessage
                )
            }
            else -> {
                // Sources outside the three accepted ones land here and use the same lookup string
                // for both title and message.
                TitleMsg(StringLookup.get(13596), StringLookup.get(13596))
            }
        }

        val binding = (viewHolder as DemoOutboundMessageViewHolder).binding
        binding.let {
            it.titleTv.text = titleAndMessage.title
            it.messageTv.text = titleAndMessage.message
            // Asserts consultantData is non-null. Non-historical messages get no fill-in above, so
            // they must already carry it.
            it.fullnameTv.text = consultantData!!.fullname
            it.roleTv.text = consultantData.role
            it.avatar.setImageBitmap(
                renderAvatar(
                    binding.root.context,
                    consultantData.avatar,
                    BitmapHelper.BitmapScaleType.ConsultantAvatar
                )
            )
        }
    }

    /**
     * Resolves both keys through the text resources provider in one call, so every branch builds
     * its TitleMsg the same way.
     */
    private fun getTitleAndMessage(
        title: ApplicationTextResourcesKey,
        message: ApplicationTextResourcesKey
    ): TitleMsg {
        return TitleMsg(
            textResourcesProvider.getText(title),
            textResourcesProvider.getText(message)
        )
    }

    private class DemoOutboundMessageViewHolder(val binding: DemoChatInteractionViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
