/*
 * Holds the view references that every message row shares and lets each subclass supply a body
 * layout that is inflated into flMsgContent. The constructor finds the shared views, then asks
 * getVariableLayout for a layout id. When that id is not 0, it inflates the layout and calls
 * initVariableViews so the subclass can look up its own views. layoutViews sets only the parts
 * that depend on message side and time.
 */
package com.live.message.holder

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.ui.widget.UnreadCountTextView
import com.live.message.util.Config
import com.live.message.util.DateTimeUtil
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Date

abstract class MessageEmptyHolder(itemView: View) : MessageBaseHolder(itemView) {
    val flMsgContent: FrameLayout = itemView.findViewById(R.id.flMsgContent)
    lateinit var ivLeftUserAvatar: RoundedImageView
    lateinit var ivRightUserAvatar: RoundedImageView

    lateinit var tvChatTime: TextView
    lateinit var cbSelect: CheckBox

    lateinit var ivMsgStatus: ImageView
    lateinit var pbSendingMsg: ProgressBar
    lateinit var clRoot: ConstraintLayout
    lateinit var llContent: LinearLayout
    lateinit var unreadAudioText: UnreadCountTextView
    lateinit var isReadTv: TextView
    lateinit var llMsgContent: LinearLayout


    init {
        tvChatTime = itemView.findViewById(R.id.tvChatTime)
        cbSelect = itemView.findViewById(R.id.cbSelect)
        ivLeftUserAvatar = itemView.findViewById(R.id.ivLeftUserAvatar)
        ivRightUserAvatar = itemView.findViewById(R.id.ivRightUserAvatar)

        pbSendingMsg = itemView.findViewById(R.id.pbSendingMsg)
        ivMsgStatus = itemView.findViewById(R.id.ivStatusMsg)
        llContent = itemView.findViewById(R.id.llContent)
        unreadAudioText = itemView.findViewById(R.id.audioUnread)
        isReadTv = itemView.findViewById(R.id.isReadTv)
        llMsgContent = itemView.findViewById(R.id.llMsgContent)
        clRoot = itemView.findViewById(R.id.clRoot)

        // getVariableLayout and initVariableViews run during this base class's construction,
        // before the subclass's own property initializers.
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout())
        }
    }

    private fun setVariableLayout(layoutId: Int) {
        // Inflates only into an empty container, appending the layout as its child so subclasses
        // can reach it with getChildAt(0).
        if (flMsgContent.childCount == 0) {
            View.inflate(itemView.context, layoutId, flMsgContent)
        } else {
            flMsgContent.removeAllViews()
        }
        initVariableViews()
    }

    override fun layoutViews(
        msg: MessageInfo,
        position: Int,
        isShowMsgTime: Boolean,
        isMultiSelect: Boolean,
    ) {
        clRoot.setBackgroundColor(Color.TRANSPARENT)
        // Self messages use Config.rightChatBubble and others use Config.leftChatBubble;
        // subclasses may overwrite this later in the same layout pass.
        flMsgContent.setBackgroundResource(if (msg.isSelf) Config.rightChatBubble else Config.leftChatBubble)
        // The timestamp is in seconds and Date needs milliseconds, so 60 becomes 60000.
        tvChatTime.text = DateTimeUtil.getTimeFormatText(
            itemView.context,
            Date(msg.timestamp * 1000)
        )
        tvChatTime.isVisible = isShowMsgTime
    }

    /**
     * Returning 0 means no body layout is inflated and initVariableViews is not called.
     */
    abstract fun getVariableLayout(): Int

    abstract fun initVariableViews()
}
