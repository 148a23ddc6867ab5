/*
 * A screen-wide positioned popup for picking a country tab. The tabs are laid out in rows that
 * wrap like a tag cloud, and a search entry is added after them. Tapping a tab or the search entry
 * dismisses the popup first and then reports the choice to SelectListener. The tab passed in as
 * selectTabInfo is marked as the current choice once the list is filled.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.databinding.DialogSelectCountryBinding
import com.altalix.whom.ui.main.home.TabAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.PositionPopupView

class SelectCountryDialog(
    context: Context,
    private val tabList: List<TabInfo>,
    private val selectTabInfo: TabInfo,
    private val listener: SelectListener
) :
    PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_country
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        val binding: DialogSelectCountryBinding? = DataBindingUtil.bind(popupImplView)
        if (null == binding) return

        // Row direction with wrapping lets tabs of different widths flow onto new lines instead of
        // scrolling sideways.
        binding.rvTabs.layoutManager =
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }

        val adapter = TabAdapter()
        binding.rvTabs.adapter = adapter
        adapter.setList(tabList)
        // The search entry is a blank TabInfo with isSearch set, added after setList so it always
        // comes last.
        adapter.addData(TabInfo().apply { isSearch = true })

        adapter.setOnItemClickListener(object : TabAdapter.OnItemClickListener {
            override fun onTabClick(item: TabInfo) {
                dismiss()
                listener.onItemSelect(item)
            }

            override fun onSearchClick() {
                dismiss()
                listener.onSearch()
            }
        })

        // The selection is applied only after the list and the search entry are in the adapter.
        adapter.updateSelectItem(selectTabInfo)
    }

    /**
     * This interface reports either a chosen tab or a request to search, after the popup has been
     * dismissed.
     */
    interface SelectListener {
        fun onItemSelect(item: TabInfo)
        fun onSearch()
    }
}
