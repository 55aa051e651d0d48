/*
 * Holds the views of one screen-share invitation chat row. create inflates the row binding, the
 * constructor keeps its layout, message text and reply button, and init colours them from the
 * style provider's fast customization config. Callers then fill both texts and attach the click
 * action through the setters.
 */
package com.zennotor.vcc.android.view.chat.delegates.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.databinding.DemoChatScreenShareInvitationMessageRowBinding
import com.zennotor.vcc.android.view.TypefaceTextView
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoScreenShareMessageViewHolder(binding: DemoChatScreenShareInvitationMessageRowBinding, styleProvider: IStyleProvider) : RecyclerView.ViewHolder(binding.root)
{
    private val messageLayout: LinearLayout = binding.outboundMessageLayout
    private val message: TextView = binding.outboundMessageText
    private val reply: TypefaceTextView = binding.outboundMessageReply

    fun setMessageText(text: String?)
    {
        message.setText(text)
    }

    fun setReplyText(text: String?)
    {
        reply.setText(text)
    }

    fun setReplyOnClickListener(listener: () -> Unit)
    {
        // The clicked view is ignored and the listener takes no arguments, so callers must capture
        // any message data in the lambda.
        reply.setOnClickListener({ v -> listener() })
    }

    companion object {

        fun create(parent: ViewGroup, styleProvider: IStyleProvider): DemoScreenShareMessageViewHolder
        {
            // Passing false for attachToRoot leaves adding the row to the RecyclerView; parent
            // only supplies context and layout params.
            return DemoScreenShareMessageViewHolder(
                DemoChatScreenShareInvitationMessageRowBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), styleProvider
            )
        }
    }

    /**
     * Runs once per holder, after the view properties above are assigned, so rebinding the holder
     * to another item does not restyle it.
     */
    init
    {
        styleProvider.setViewBackgroundColor(messageLayout, styleProvider.getFastCustomizationConfig().clientSystemMessageBackgroundColor)
        styleProvider.setTextViewTextColor(message, styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)
        styleProvider.setTextViewTextColor(reply, styleProvider.getFastCustomizationConfig().clientButtonFilledFontColor)
        styleProvider.setViewBackgroundColorAndStroke(reply, styleProvider.getFastCustomizationConfig().clientMainColor)
    }
}
