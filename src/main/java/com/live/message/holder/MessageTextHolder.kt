/*
 * Binds a text message into a chat row. Plain text passes through FaceManager.handlerEmojiText;
 * when that returns false, an anchor user also gets a translation panel under messages from
 * others. A translate tap sends the text and msgID to onItemClickListener and flags the message as
 * translating. A later bind that finds translateRes filled shows the result and stops the spinner.
 */
package com.live.message.holder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE
import com.live.message.model.MessageInfo
import com.live.message.oldface.FaceManager
import com.live.message.util.Config

/**
 * 消息内容- 文字类型
 */
class MessageTextHolder(itemView: View) : MessageContentHolder(itemView) {

    private lateinit var tvMsgContent: TextView
    private lateinit var clTranslation: ConstraintLayout
    lateinit var pbTranslating: ProgressBar
    private lateinit var tvTranslationContent: TextView

    override fun getVariableLayout(): Int {
        return R.layout.item_message_content_text
    }

    override fun initVariableViews() {
        tvMsgContent = itemView.findViewById(R.id.tv_msg_body)
        clTranslation = itemView.findViewById(R.id.clTranslation)
        pbTranslating = itemView.findViewById(R.id.pbTranslation)
        tvTranslationContent = itemView.findViewById(R.id.tvTranslation)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {

        // Returning true consumes the long press so no normal click follows; the listener gets
        // both the message and its row position.
        flMsgContent.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }

        val mContext = itemView.context
        tvMsgContent.isSelected = msg.isSelf
        tvTranslationContent.isSelected = msg.isSelf
        // Holders are reused across rows, so each bind first hides the panel and drops the
        // previous row's translate listener before this message decides what to show.
        clTranslation.visibility = View.GONE
        tvTranslationContent.setOnClickListener(null)

        // msgType 0 is plain text; everything else is shown as a custom message
        when (msg.msgType) {
            0 -> {
                if (!FaceManager.handlerEmojiText(tvMsgContent, msg.textContent, false)) {
                    if (Config.userType != USERTYPE.ANCHOR){
                        // Only the anchor user type gets translation; any other type leaves the
                        // panel hidden as reset above.
                        return
                    }
                    tvTranslationContent.isClickable = true
                    tvTranslationContent.visibility = View.VISIBLE
                    clTranslation.visibility = if (msg.isSelf) View.GONE else View.VISIBLE
                    tvTranslationContent.text = clTranslation.context.getString(R.string.see_translation)
                    // The spinner shows only while a request is pending and no result has arrived
                    // yet.
                    pbTranslating.visibility =
                        if (msg.translateing && msg.translateRes.isNullOrEmpty()) View.VISIBLE else View.GONE
                    tvTranslationContent.visibility = if (msg.isSelf) View.GONE else View.VISIBLE

                    tvTranslationContent.setOnClickListener {
                        // Blocks repeat taps for 500 ms; the button is re-enabled afterwards even
                        // when the text is empty and no request was sent.
                        it.isClickable = false
                        if (!msg.textContent.isNullOrEmpty()) {
                            onItemClickListener?.onTranslateClick(
                                msg.textContent!!,
                                msg.msgID
                            )
                            msg.translateing = true
                            pbTranslating.visibility = View.VISIBLE
                        }
                        it.postDelayed({ it.isClickable = true }, 500)
                    }
                    // With no result yet, the 'see translation' label stays and the button stays
                    // tappable.
                    if (msg.translateRes.isNullOrEmpty()) {
                        return
                    }
                    tvTranslationContent.text = msg.translateRes
                    tvTranslationContent.isClickable = false
                    pbTranslating.visibility = View.GONE
                    msg.translateing = false
                }
            }
            else -> {
                tvMsgContent.text = mContext.resources.getString(R.string.msg_custom)
            }
        }

    }


}
