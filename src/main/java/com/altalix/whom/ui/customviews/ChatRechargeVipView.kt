package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.altalix.whom.R

/**
 * The banner above a chat's input for users without VIP: how many free messages are left, and a
 * tap that leads to the VIP shop.
 */
class ChatRechargeVipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvCount = AppCompatTextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(2 * padding, padding, 2 * padding, padding)
        addView(AppCompatImageView(context).apply { setImageResource(R.drawable.ic_vip_icon) })
        addView(tvCount, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
    }

    fun setOnClick(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }

    fun setUserFreeMessageCounts(count: Int) {
        tvCount.text = resources.getString(R.string.free_message_count, count)
    }
}
