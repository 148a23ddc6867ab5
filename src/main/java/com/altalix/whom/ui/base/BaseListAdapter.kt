/*
 * RecyclerView adapter that keeps its own copy of the items and leaves layout choice, identity,
 * content comparison and binding to subclasses. submitData diffs the current copy against a new
 * list with one reused DiffUtil callback, dispatches the change notifications, then replaces the
 * copy. Each view holder wraps a data binding inflated from the layout for its view type.
 */
package com.altalix.whom.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<DATA, BINDING : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecycleViewHolder<BINDING>>() {

    private val dataList: MutableList<DATA> = mutableListOf()
    /**
     * Reused for every submitData call; setDates swaps its lists before each diff.
     */
    private val diffUtilCallback = BaseDiffUtilCallback()

    /**
     * Read-only view of the live list, so it reflects later submissions.
     */
    val data: List<DATA> get() = dataList

    @LayoutRes
    abstract fun getItemLayout(viewType: Int): Int

    abstract fun areItemsTheSame(oldItem: DATA, newItem: DATA): Boolean

    abstract fun areContentsTheSame(oldItem: DATA, newItem: DATA): Boolean

    abstract fun bindData(
        holder: BaseRecycleViewHolder<BINDING>,
        position: Int,
        data: DATA,
        payLoad: List<Any>? = null
    )

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun submitData(listData: List<DATA>) {
        // calculateDiff runs synchronously and finishes before dataList is cleared, so passing the
        // list itself is fine. Example: old [A, B] and new [B, C], matched by identity, yield a
        // removal of A and an insertion of C.
        val result = DiffUtil.calculateDiff(diffUtilCallback.setDates(dataList, listData))
        result.dispatchUpdatesTo(this)
        dataList.clear()
        dataList.addAll(listData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecycleViewHolder<BINDING> {
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            getItemLayout(viewType),
            parent,
            false
        )
        return BaseRecycleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecycleViewHolder<BINDING>, position: Int) {
        // Skips binding when DATA is a nullable type and the item is null.
        val data = dataList[position] ?: return

        bindData(holder, position, data)
    }

    /**
     * RecyclerView binds through this overload, so bindData gets an empty list on a full rebind
     * and the changed payloads on a partial one.
     */
    override fun onBindViewHolder(
        holder: BaseRecycleViewHolder<BINDING>,
        position: Int,
        payloads: List<Any>
    ) {
        val data = dataList[position] ?: return

        bindData(holder, position, data, payloads)
    }

    /**
     * Util class for determine [data] if any change.
     */
    inner class BaseDiffUtilCallback : DiffUtil.Callback() {

        private var mOldList: List<DATA> = listOf()
        private var mNewList: List<DATA> = listOf()

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return this@BaseListAdapter.areItemsTheSame(
                mOldList[oldItemPosition],
                mNewList[newItemPosition]
            )
        }

        override fun getNewListSize(): Int {
            return mNewList.size
        }

        override fun getOldListSize(): Int {
            return mOldList.size
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame already matched; false produces a
         * change notification for that item.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return this@BaseListAdapter.areContentsTheSame(
                mOldList[oldItemPosition],
                mNewList[newItemPosition]
            )
        }

        fun setDates(
            oldList: List<DATA>,
            newList: List<DATA>
        ): BaseDiffUtilCallback {
            mOldList = oldList
            mNewList = newList
            return this
        }
    }

}
