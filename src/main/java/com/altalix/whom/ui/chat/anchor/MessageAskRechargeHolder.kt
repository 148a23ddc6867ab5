/*
 * Renders a recharge request message inside the shared content holder. It looks up the matching
 * SKU, shows a send button only when one exists, and fills two styled text lines with the
 * requested price and with the anchor's name and count. Taps on the row or on the button both
 * report the product id through onRechargeClick.
 */
package com.altalix.whom.ui.chat.anchor

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.live.gift.ResourceUtils
import app.ui.withSkuPrice
import com.blankj.utilcode.util.SpanUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.live.message.holder.MessageContentHolder
import com.live.message.model.AskRechargeMsg
import com.live.message.model.MessageInfo

class MessageAskRechargeHolder(
    itemView: View,
    private var onClickListener: MessageAdapter.OnClickListener?,
    private val iabSkuList: List<IabSkuEntity>,
    private val anchorInfo: AnchorInfo?,
) : MessageContentHolder(itemView = itemView) {

    private var root: View? = null
    private var btnSend: Button? = null
    private var tvPrice: TextView? = null
    private var tvRecharge: TextView? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_ask_recharge
    }

    override fun initVariableViews() {
        root = itemView.findViewById(R.id.root)
        btnSend = itemView.findViewById(R.id.btnSend)
        tvPrice = itemView.findViewById(R.id.tvPrice)
        tvRecharge = itemView.findViewById(R.id.tvRecharge)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Any other message type leaves the views as they were last bound.
        val customMsg = msg.customMessage as? AskRechargeMsg ?: return

        // Takes the first SKU whose productId matches. With no match or an empty list, iab is null
        // and the button is hidden.
        val iab = iabSkuList
            .filter { it.productId == customMsg.productId }
            .getOrNull(0)

        btnSend?.visibility = if (iab != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // update price
        val askRechargeMsg = customMsg.withSkuPrice(iab)

        // Both listeners are reset on every bind, so a recycled row reports the current message's
        // product id.
        root?.setOnClickListener {
            onClickListener?.onRechargeClick(askRechargeMsg.productId)
        }
        btnSend?.setOnClickListener {
            onClickListener?.onRechargeClick(askRechargeMsg.productId)
        }

        tvPrice?.let {
            val tag = ResourceUtils.getString(R.string.txt_requested_amount)
            // SpanUtils styles the part appended last. The 14sp size applies to the label, and the
            // color and bold apply to the price after the two-space gap.
            val span = SpanUtils.with(it)
                .append(tag)
                .setFontSize(14, true)
                .append("  ")
                .append(askRechargeMsg.price)
                .setForegroundColor(Color.parseColor("#FFF973"))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            it.text = span
        }

        tvRecharge?.let {
            // A null anchorInfo gives an empty name in the formatted label.
            val anchorName = anchorInfo?.userName ?: ""
            val tag = ResourceUtils.getString(R.string.txt_send_format_gift, anchorName)
            // The label is followed by the diamond icon and then the bold, colored count.
            val span = SpanUtils.with(it)
                .append(tag)
                .setFontSize(14, true)
                .appendImage(R.drawable.icon_diamond)
                .append(askRechargeMsg.count)
                .setForegroundColor(Color.parseColor("#FFF973"))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            it.text = span
        }
    }
}
