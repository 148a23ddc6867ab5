/*
 * A centred popup that lists six rule texts in a RecyclerView through RulesAdapter and closes from
 * its close icon.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogLuckyRulesBinding
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import app.ui.widget.RulesAdapter

class RulesDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_rules
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        val binding: DialogLuckyRulesBinding? = DataBindingUtil.bind(popupImplView)
        if (null == binding) return

        binding.ivClose.setOnClickListener { dismiss() }
        // The adapter receives string resource ids rather than text, so adding a rule needs a new
        // string resource and a new entry in this list.
        binding.rvRules.setAdapter(RulesAdapter().apply {
            setList(listOf(
                R.string.rule1, R.string.rule2, R.string.rule3, R.string.rule4, R.string.rule5,
                R.string.rule6,
            ))
        })
    }
}
