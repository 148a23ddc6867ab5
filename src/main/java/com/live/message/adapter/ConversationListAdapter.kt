/*
 * Shows conversations as rows with avatar and nickname, plus a checkbox in multi-select mode. The
 * adapter keeps its own copy of the list, which setDatas replaces as a whole. Selection lives in
 * each ConversationModel's isSelected flag. A row tap and a checkbox change both flip that flag
 * and report it through onItemClickListener.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemConvBinding
import com.live.message.db.entity.ConversationModel

class ConversationListAdapter :
    RecyclerView.Adapter<ConversationListAdapter.ViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list show only after setDatas is called
     * again.
     */
    private val conversations = mutableListOf<ConversationModel>()

    var isMultiSelect = false
        set(value) {
            field = value
            // Rebinds every current row, because bind reads isMultiSelect to show or hide the
            // checkbox.
            notifyItemRangeChanged(0, itemCount)
        }

    var onItemClickListener: (((model: ConversationModel, isChecked: Boolean) -> Unit))? = null


    override fun getItemCount(): Int {
        return conversations.size
    }

    fun setDatas(conversations: List<ConversationModel>) {
        this.conversations.clear()
        this.conversations.addAll(conversations)
        notifyDataSetChanged()
    }

    /**
     * Matches by id rather than identity, so a model from another list can redraw its row here.
     * Every row with that id is refreshed, and an unknown id redraws nothing.
     */
    fun updateSelectState(conversationModel: ConversationModel) {
        conversations.forEachIndexed { index, conversation ->
            conversation.also {
                if (it.id == conversationModel.id) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversationModel = conversations[position]
        holder.bind(conversationModel, position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding: ItemConvBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_conv,
                parent,
                false
            )
        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: ItemConvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversationModel: ConversationModel, position: Int) {
            binding.rbSelected.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
            // The recycled row's listener still holds its previous conversation.
            binding.rbSelected.setOnCheckedChangeListener(null)
            // Set while no listener is attached, so this programmatic check does not report a
            // change.
            binding.rbSelected.isChecked = conversationModel.isSelected
            binding.avatar = conversationModel.avatar
            binding.username = conversationModel.nickname
            val adapter = this@ConversationListAdapter
            binding.root.setOnClickListener {
                // Ignores further taps for 500 ms after each tap.
                binding.root.isClickable = false
                if (isMultiSelect) {
                    conversationModel.isSelected = !conversationModel.isSelected
                    binding.rbSelected.isChecked = conversationModel.isSelected
                }
                adapter.onItemClickListener?.invoke(
                    conversationModel,
                    conversationModel.isSelected
                )
                binding.root.postDelayed({
                    binding.root.isClickable = true
                }, 500)
            }
            binding.rbSelected.setOnCheckedChangeListener { compoundButton, b ->
                if (b == conversationModel.isSelected) {
                    return@setOnCheckedChangeListener
                }
                conversationModel.isSelected = b
                adapter.onItemClickListener?.invoke(
                    conversationModel,
                    conversationModel.isSelected
                )
            }
        }
    }

}
