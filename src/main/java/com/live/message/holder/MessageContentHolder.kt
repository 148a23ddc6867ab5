/*
 * Lays out a chat row whose sender side decides avatar, alignment and margins, then hands the
 * message-specific body to layoutVariableViews. layoutViews calls the parent first, which sets the
 * bubble background and the time, so a subclass can replace that background inside
 * layoutVariableViews. Afterwards it sets the sending and status indicators, the multi-select
 * checkbox and the avatar clicks.
 */
package com.live.message.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.live.message.model.MessageInfo
import com.live.message.util.Config
import com.live.message.util.getDp
import com.live.message.util.isRTL
import com.live.message.util.load

abstract class MessageContentHolder(itemView: View) : MessageEmptyHolder(itemView) {

    override fun layoutViews(
        msg: MessageInfo,
        position: Int,
        isShowMsgTime: Boolean,
        isMultiSelect: Boolean,
    ) {
        super.layoutViews(msg, position, isShowMsgTime, isMultiSelect)
        if (msg.isSelf) {
            ivLeftUserAvatar.visibility = View.GONE
            ivRightUserAvatar.visibility = View.VISIBLE
        } else {
            ivLeftUserAvatar.visibility = View.VISIBLE
            ivRightUserAvatar.visibility = View.GONE
        }

        // A value of -1 leaves the avatar shape untouched, 0 makes both avatars oval, and any
        // other value is applied as a corner radius.
        if (Config.avatarRoundedRadius != -1) {
            if (Config.avatarRoundedRadius == 0) {
                ivLeftUserAvatar.isOval = true
                ivRightUserAvatar.isOval = true
            } else {
                ivLeftUserAvatar.setCornerRadius(Config.avatarRoundedRadius.toFloat())
                ivRightUserAvatar.setCornerRadius(Config.avatarRoundedRadius.toFloat())
            }
        }
        val placeHolder = com.live.lib_im_message.R.drawable.placeholder_conversation_avatar
        ivLeftUserAvatar.load(msg.faceUrl, placeholderResId = placeHolder)
        ivRightUserAvatar.load(msg.faceUrl, placeholderResId = placeHolder)
        llContent.apply {
            gravity = if (msg.isSelf) Gravity.END else Gravity.START
        }

        layoutVariableViews(msg, position)

        unreadAudioText.visibility = View.GONE
        // Only status 1 shows the progress spinner and only status 3 shows the status icon; every
        // other status hides both.
        pbSendingMsg.visibility = if (msg.status == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivMsgStatus.visibility = if (msg.status == 3) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val llMsgContentLayoutParams = llMsgContent.layoutParams as LinearLayout.LayoutParams
        // True when the bubble sits on the right of the screen: a self message in left-to-right
        // layout, or another user's message in right-to-left. That side gets Config.bubblMargin
        // and the opposite side gets twice getDp(41), so the bubble never stretches across the
        // whole row.
        if (!msg.isSelf && isRTL() || msg.isSelf && !isRTL()) {
            var mbottom = 0
            llMsgContentLayoutParams.setMargins(
                getDp(41) * 2,
                0,
                Config.bubblMargin,
                mbottom
            )
        } else {
            var mbottom = 0
            llMsgContentLayoutParams.setMargins(
                Config.bubblMargin,
                0,
                getDp(41) * 2,
                mbottom
            )
        }
        llMsgContent.layoutParams = llMsgContentLayoutParams

        // Types 129, 131 and 133 never show the selection checkbox, even in multi-select mode.
        when(msg.msgType){
            129, 131, 133 -> {
                cbSelect.visibility = View.GONE
            }
            else -> cbSelect.isVisible = isMultiSelect
        }
        cbSelect.isChecked = msg.isMultiSelect

        cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->

        }

        // Each avatar click disables the view for 500 ms and then re-enables it, so rapid taps
        // give one callback. The left avatar reports onUserAvatarClick and the right one reports
        // onMyAvatarClick.
        ivLeftUserAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ivLeftUserAvatar.isClickable = false
                onItemClickListener?.onUserAvatarClick()
                ivLeftUserAvatar.postDelayed({
                    ivLeftUserAvatar.isClickable = true
                }, 500L)
            }

        })
        ivRightUserAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ivRightUserAvatar.isClickable = false
                onItemClickListener?.onMyAvatarClick()
                ivRightUserAvatar.postDelayed({
                    ivRightUserAvatar.isClickable = true
                }, 500L)
            }

        })
    }


    abstract fun layoutVariableViews(msg: MessageInfo, position: Int)
}
