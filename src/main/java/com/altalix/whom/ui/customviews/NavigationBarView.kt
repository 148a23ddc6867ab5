package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.live.gift.UserSession
import app.ui.loadAvatar
import app.call.ui.model.TabItemInfo
import com.altalix.whom.R
import com.altalix.whom.databinding.ViewNavigationBarBinding

class NavigationBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), View.OnClickListener {

    private val binding = ViewNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onTabClickListener: OnTabClickListener? = null
    fun setOnTabClickListener(listener: OnTabClickListener) { onTabClickListener = listener }

    /**
     * The order must match tabIconList and tabPointList, because all three lists are read by the
     * same index.
     */
    private val tabInfoList: List<TabItemInfo> = listOf(
        TabItemInfo(TabType.HOME, R.drawable.icon_tab_home, R.drawable.icon_tab_home_selected),
        TabItemInfo(
            TabType.DISCOVER,
            R.drawable.icon_tab_discover,
            R.drawable.icon_tab_discover_selected
        ),
        TabItemInfo(
            TabType.MESSAGE,
            R.drawable.icon_tab_message,
            R.drawable.icon_tab_message_selected
        ),
        TabItemInfo(TabType.MINE, R.drawable.icon_tab_mine, R.drawable.icon_tab_mine_selected),
        TabItemInfo(TabType.BOTTLE, 0, 0),
    )

    private val tabIconList: List<ImageView> = listOf(
        binding.ivHome,
        binding.ivDiscover,
        binding.ivMessage,
        binding.ivMine,
        binding.ivBottle
    )

    private val tabPointList: List<View> = listOf(
        binding.ivHomePoint,
        binding.ivDiscoverPoint,
        binding.ivMessagePoint,
        binding.ivMinePoint,
        binding.ivBottlePoint
    )

    /**
     * This starts as HOME, but the icons are not refreshed until updateSelectTab first runs.
     */
    private var currentTab = TabType.HOME


    init {
        // Data binding routes clicks from the layout's views to onClick.
        binding.setListener(this)
    }


    private fun updateSelectTab(tabType: TabType, needCallback: Boolean = true) {
        // BOTTLE entries are skipped, so their zero resource ids are never loaded.
        tabInfoList.forEachIndexed { index, tabItemInfo ->
            if (tabItemInfo.type != TabType.BOTTLE) {
                if (tabItemInfo.type == tabType) {
                    // The selected MINE tab shows the user's avatar instead of a drawable.
                    if (tabItemInfo.type == TabType.MINE) {
                        tabIconList[index].loadAvatar(UserSession.user.avatar)
                    } else {
                        tabIconList[index].setImageResource(tabItemInfo.tabSelectResId)
                    }
                    tabPointList[index].isVisible = true
                } else {
                    tabIconList[index].setImageResource(tabItemInfo.tabResId)
                    tabPointList[index].isVisible = false
                }
            }
        }
        // currentTab is updated even when the callback is suppressed, so programmatic switches
        // stay in sync.
        currentTab = tabType
        if (needCallback) {
            onTabClickListener?.onTabClick(tabType)
        }
    }

    override fun onClick(v: View?) {
        // Ids not listed here are ignored.
        when (v?.id) {
            // Both the layout and its icon are matched, since either may receive the click.
            R.id.ivHomeLayout, R.id.ivHome -> {
                updateSelectTab(TabType.HOME)
            }

            R.id.ivDiscoverLayout, R.id.ivDiscover -> {
                updateSelectTab(TabType.DISCOVER)
            }

            R.id.ivMessageLayout, R.id.ivMessage -> {
                updateSelectTab(TabType.MESSAGE)
            }

            R.id.ivMineLayout, R.id.ivMine -> {
                updateSelectTab(TabType.MINE)
            }
        }
    }

    /**
     * Pass false for needCallback to switch tabs without notifying onTabClickListener.
     */
    fun setCurrentTab(tabType: TabType, needCallback: Boolean) {
        updateSelectTab(tabType, needCallback)
    }

    /**
     * 未读消息数量更新
     */
    fun updateUnreadMsgCount(count: Int?) {
        // The badge is hidden for null or zero; counts above 99 show as "99+", so 150 displays
        // "99+".
        binding.tvMessageCount.isGone = count == null || count == 0
        if (count == null) {
            return
        }
        if (count > 99) {
            binding.tvMessageCount.text = "99+"
        } else {
            binding.tvMessageCount.text = count.toString()
        }
    }

    fun interface OnTabClickListener {
        fun onTabClick(tabType: TabType)
    }


}
