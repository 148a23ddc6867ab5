/*
 * Lists the vouchers passed in on a bottom sheet that spans the full screen width. Tapping a
 * voucher reports it to onVoucherClick and closes the sheet. The adapter is built and filled once
 * in onCreate from the constructor list.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.databinding.DialogVouchersBinding
import com.altalix.whom.ui.adapter.VoucherAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.ScreenUtils

class VouchersDialog(
    context: Context,
    private val voucherList: List<VoucherEntity>,
    private val onVoucherClick: (VoucherEntity) -> Unit = {}
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_vouchers

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    // The width is fixed to the screen width, not just capped by getMaxWidth, so the sheet is edge
    // to edge.
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()

        val binding: DialogVouchersBinding = DataBindingUtil.bind(popupImplView) ?: return

        val rvVouchers: RecyclerView = binding.rvVouchers

        val voucherAdapter: VoucherAdapter = VoucherAdapter()
        voucherAdapter.setList(voucherList)
        // With the default empty onVoucherClick, a tap only closes the sheet; otherwise the
        // callback runs before dismiss.
        voucherAdapter.setOnItemClickListener { voucherEntity ->
            onVoucherClick.invoke(voucherEntity)
            dismiss()
        }
        rvVouchers.adapter = voucherAdapter
    }


}
