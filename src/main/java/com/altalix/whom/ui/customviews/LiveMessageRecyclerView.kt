package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//直播消息列表
class LiveMessageRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context).also {
            // Items stack from the bottom, so a short message list sits at the bottom edge and new
            // messages push older ones up.
            it.stackFromEnd = true
        }
    }

    //不显示底部渐隐边缘
    override fun getBottomFadingEdgeStrength() = 0f
}
