/*
 * Shows a discover message by binding the DiscoverMsg payload into the inflated
 * item_message_discover layout and forwarding taps with the message id.
 */
package com.live.message.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemMessageDiscoverBinding
import com.live.message.model.DiscoverMsg
import com.live.message.model.MessageInfo

class MessageDiscoverHolder(itemView: View) : MessageContentHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.item_message_discover
    }

    override fun initVariableViews() {
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Binds the first child of flMsgContent, which is the view inflated from
        // getVariableLayout; nothing happens if binding fails or the payload is not a DiscoverMsg.
        val dataBinding = DataBindingUtil.bind<ItemMessageDiscoverBinding>(flMsgContent.getChildAt(0))
        if (dataBinding != null) {
            val customMsg = msg.customMessage as? DiscoverMsg
            if(customMsg!=null){
                dataBinding.discoverMsg = customMsg
                dataBinding.clRoot.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Clicks are blocked for 500 ms after each tap, so one tap reports one
                        // onDiscoverMsgClick.
                        dataBinding.clRoot.isClickable = false
                        onItemClickListener?.onDiscoverMsgClick(customMsg.id)
                        dataBinding.clRoot.postDelayed({
                            dataBinding.clRoot.isClickable = true
                        },500L)
                    }

                })
            }
        }
    }
}
