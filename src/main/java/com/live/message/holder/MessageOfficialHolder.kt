/*
 * Renders an official custom message with an optional image, the content text, a timestamp, and an
 * optional action button that sends the message URI to onItemClickListener. On every bind,
 * layoutViews first hides the image, button and divider. This keeps a recycled row from showing
 * them for a previous message. Each one is shown again only when its field is non-blank.
 */
package com.live.message.holder

import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.live.lib_im_message.databinding.ItemOfficialMsgBinding
import com.live.message.model.MessageInfo
import com.live.message.model.OfficialMessage
import com.live.message.util.DateTimeUtil
import com.live.message.util.load
import com.live.message.util.officialState
import java.util.Date

class MessageOfficialHolder(val itemView: View) : MessageBaseHolder(itemView) {

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean,isMultiSelect: Boolean) {
        // Nothing is bound when customMessage is not an OfficialMessage or the view has no data
        // binding.
        val message = msg.customMessage as? OfficialMessage ?: return
        var binding = DataBindingUtil.bind<ItemOfficialMsgBinding>(itemView)
        binding ?: return
        binding.ivImage.visibility = View.GONE
        binding.btnOfficial.visibility = View.GONE
        binding.viewLine.visibility = View.GONE
        if (!message.image.isNullOrBlank()) {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.load(message.image)
        }
        // timestamp is in seconds, so it is multiplied by 1000 for Date, which takes milliseconds.
        binding.tvChatTime.text =
            DateTimeUtil.getTimeFormatText(
                itemView.context,
                Date(msg.timestamp * 1000)
            )
        binding.tvChatTime.visibility = if (isShowMsgTime) View.VISIBLE else View.GONE
        binding.tvContent.text = message.text

        if (!message.button.isNullOrBlank()) {
            binding.btnOfficial.officialState(message)
            binding.viewLine.visibility = View.VISIBLE

            binding.btnOfficial.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // The button is disabled for 500 ms after a tap, so repeated taps fire only
                    // once.
                    binding.btnOfficial.isClickable = false
                    onItemClickListener?.onOfficialClick(Uri.parse(message.uri))
                    binding.btnOfficial.postDelayed({
                        binding.btnOfficial.isClickable = true
                    }, 500)
                }
            })
        }
    }
}
