/*
 * Shows the chosen conversations as avatars. selected adds a model at the end and remove drops it.
 * A tap on an avatar clears the model's isSelected flag, calls onItemClickListener, and then
 * removes the model from this list.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemSelectedUserBinding
import com.live.message.db.entity.ConversationModel

class SelectedUserListAdapter :
    RecyclerView.Adapter<SelectedUserListAdapter.ViewHolder>() {

    private val selectedUsers = mutableListOf<ConversationModel>()

    var onItemClickListener: ((model: ConversationModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return selectedUsers.size
    }

    /**
     * Returns the backing list itself rather than a copy, so later adds and removes show through
     * it.
     */
    fun getSelecteds() = selectedUsers

    fun isEmpty() = selectedUsers.isEmpty()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversationModel = selectedUsers[position]
        holder.bind(conversationModel, position)
    }

    fun remove(conversation: ConversationModel) {
        // Removes the first equal element and does nothing if there is none. The whole list is
        // redrawn either way.
        selectedUsers.remove(conversation)
        notifyDataSetChanged()
    }

    fun selected(conversationModel: ConversationModel) {
        selectedUsers.add(conversationModel)
        // There is no duplicate check, so adding the same model twice shows its avatar twice.
        notifyItemInserted(selectedUsers.size - 1)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding: ItemSelectedUserBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_selected_user,
                parent,
                false
            )
        return ViewHolder(binding)
    }


    inner class ViewHolder(private val binding: ItemSelectedUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversationModel: ConversationModel, position: Int) {
            binding.avatar = conversationModel.avatar
            binding.root.setOnClickListener {
                binding.root.isClickable = false
                // Clears the flag on the shared model, so that conversation's checkbox shows
                // unchecked when its row is next bound.
                conversationModel.isSelected = false
                notifyItemRemoved(position)
                // Runs before the model is taken out of selectedUsers, so the listener still finds
                // it in getSelecteds().
                onItemClickListener?.invoke(conversationModel)
                selectedUsers.remove(conversationModel)
                // 更新剩下的item keys
                notifyItemRangeChanged(0, selectedUsers.size)
                binding.root.postDelayed({
                    binding.root.isClickable = true
                }, 500)
            }
        }
    }

}
