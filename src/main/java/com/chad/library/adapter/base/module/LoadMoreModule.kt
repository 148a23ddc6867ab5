/*
 * Mixin whose default method creates a new BaseLoadMoreModule bound to the given adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * LoadMoreModule
 *
 */
interface LoadMoreModule {

    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
