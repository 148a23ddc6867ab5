/*
 * Shows a list of rules whose items are ids, each turned into its text by
 * ResourceUtils.getString2.
 */
package app.ui.widget

import app.live.gift.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemRulesBinding

class RulesAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemRulesBinding>>(R.layout.item_rules) {

    /**
     * 视图转换
     *
     * @param holder                [BaseDataBindingHolder]
     * @param item                  规则序号
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRulesBinding>, item: Int) {
        val binding = holder.dataBinding ?: return
        // The number is the item's index in the data plus one, so the first rule is shown as "1."
        // followed by its text.
        binding.tvRule.text= "${getItemPosition(item) + 1}.${ResourceUtils.getString2(item)}"
    }
}
