/*
 * A conversation-list row that shows a native ad instead of conversation data: binding ignores the
 * given entity and listener. It asks the ad SDK singleton to place its secondary ad view into the
 * row's content container.
 */
package app.ui.main.message.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.databinding.ItemNativeAdConversationBinding
import com.altalix.whom.ui.main.message.BaseConversationViewHolder
import com.altalix.whom.ui.main.message.ConversationAdapter
import com.live.message.db.entity.ConversationModel

class NativeAdConversationViewHolder(
    private val viewBinding: ItemNativeAdConversationBinding
) : BaseConversationViewHolder(viewBinding.root) {

    override fun bindData(
        entity: ConversationModel,
        actionListener: ConversationAdapter.ItemActionListener?
    ) {
        TopOnSdk.getInstance().showSecondaryAdView(viewBinding.contentView)
    }

    companion object {
        val FACTORY get() = this
        /**
         * Inflates the ad row layout without attaching it to the parent; the list attaches it.
         */
        fun create(parent: ViewGroup): NativeAdConversationViewHolder {
            val binding = ItemNativeAdConversationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return NativeAdConversationViewHolder(binding)
        }
    }
}
