/*
 * Builds an animated emoji panel from every file in the dynamic_emoji assets folder. The files are
 * sorted by name and split into pages of eight, which a ViewPager2 shows as pages. Clicks pass
 * from the pager adapter to the callback set through setOnItemClick, and that callback is looked
 * up at click time.
 */
package com.live.message.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.live.message.adapter.DynamicEmojiPagerAdapter
import com.live.message.model.DynamicEmoji

/**
 * The animated emoji panel: pages of the lottie files in assets/dynamic_emoji.
 */
class DynamicEmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Read on each click, so a callback set after construction still takes effect.
     */
    private var onItemClick: ((DynamicEmoji) -> Unit)? = null

    init {
        // A missing folder gives an empty panel. Sorting keeps page order stable. For example,
        // smile.json yields smile, dynamic_emoji/smile.json and smile.json.
        val emojis = (context.assets.list(DIR) ?: emptyArray()).sorted().map {
            DynamicEmoji(it.substringBeforeLast('.'), "$DIR/$it", it)
        }
        val pager = ViewPager2(context)
        // chunked splits the list, so 19 emojis become pages of 8, 8 and 3.
        pager.adapter = DynamicEmojiPagerAdapter(emojis.chunked(PAGE_SIZE)).apply {
            onEmojiClick = { emoji -> onItemClick?.invoke(emoji) }
        }
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnItemClick(onItemClick: (DynamicEmoji) -> Unit) {
        this.onItemClick = onItemClick
    }

    private companion object {
        const val DIR = "dynamic_emoji"
        const val PAGE_SIZE = 8
    }
}
