/*
 * Loads the home tab config from ConfigRepository, sorts it and publishes it through LiveData.
 * viewModelScope runs on the main dispatcher, so the value is set directly.
 */
package com.altalix.whom.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.repository.ConfigRepository
import kotlinx.coroutines.launch

class HomeViewModel: ViewModel() {
    private val configRepository: ConfigRepository = AppRepositories.configRepository()
    private val _tabLiveData = MutableLiveData<List<TabInfo>>()
    private val _tabList = ArrayList<TabInfo>()
    fun fetchTab() {
        viewModelScope.launch {
            // Ascending, stable sort; for example, privileges 3, 1, 2 come out as 1, 2, 3.
            val list = configRepository.getHomeTabConfig().sortedWith(compareBy{ it.privilege })
            _tabList.clear()
            _tabList.addAll(list)
            // Publishes the same ArrayList instance, which the next fetch clears and refills in
            // place.
            _tabLiveData.value = _tabList
        }
    }

    /**
     * A read-only view of the backing list that reflects the latest fetch.
     */
    val tabList: List<TabInfo>
        get() = _tabList
    val tabLiveData : LiveData<List<TabInfo>>
        get() = _tabLiveData
}
