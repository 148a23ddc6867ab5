/*
 * Shows a centered popup that tells the user their balance is too low and offers products to buy.
 * onCreate binds the layout, wires the close button, builds the product list, starts the optional
 * countdown and picks the description text by type. While the countdown runs and a placement-3
 * product exists, the list shows one reward row above up to two placement-1 rows; otherwise it
 * shows up to three placement-1 rows. Each timer tick updates the reward row's countdown text, and
 * when the timer finishes the list is rebuilt without the reward row. Tapping a product dismisses
 * the popup and passes the SKU to onPurchase.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.live.gift.ResourceUtils
import app.live.gift.TimeUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.DialogInsufficientBinding
import com.altalix.whom.ui.adapter.FirstRechargeCoinAdapter
import com.altalix.whom.ui.adapter.InsufficientCoinAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ScreenUtils

class InsufficientCoinDialog(
    context: Context,
    private val type: Int,//0：余额不足 1：金币不足
    private val coins: Int,
    private val iabSkuList: List<IabSkuEntity>,
    private val countdown: Long,
    private var onClickClose: () -> Unit = {},
    private val onPurchase: (IabSkuEntity) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insufficient
    }

    override fun getMaxWidth(): Int {
        // Width is 95% of the value returned by ScreenUtils.getScreenWidth().
        return (ScreenUtils.getScreenWidth() * 0.95).toInt()
    }

    // Uses the same 95% factor as getMaxWidth, so the width and its cap match; for example, a 1080
    // px screen gives 1026.
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.95).toInt()
    }

    private val rewardAdapter = FirstRechargeCoinAdapter()

    private val coinAdapter = InsufficientCoinAdapter()

    override fun onCreate() {
        super.onCreate()
        // If the binding comes back null, the rest of the setup is skipped, so no listeners, list
        // or timer are set up.
        val binding = DataBindingUtil.bind<DialogInsufficientBinding>(popupImplView) ?: return
        binding.ivClose.setOnClickListener {
            dismiss()
            onClickClose()
        }
        // The list is built before the timer starts, so ticks can look for the reward row at
        // adapter position 0.
        setupProductsView(binding.rvProducts)
        startCountDown(binding)
        // Type 0 and type 1 pick different strings, each formatted with coins. Any other type
        // leaves the description empty.
        binding.tvDescription.text = when (type) {
            0 -> ResourceUtils.getStringWithInt(
                R.string.insufficient_gems,
                coins
            )

            1 -> ResourceUtils.getStringWithInt(
                R.string.low_coins,
                coins
            )

            else -> ""
        }
    }

    // Kept so that onDismiss can cancel the timer.
    private var countDownTimer: CountDownTimer? = null
    // Set once, when the timer finishes, so that setupProductsView stops showing the reward row.
    private var hasCountdownFinished = false

    private fun startCountDown(binding: DialogInsufficientBinding) {
        // With zero or a negative countdown no timer is created, and hasReward is already false,
        // so only recharge rows appear.
        if (countdown <= 0) return
        // Counts down countdown milliseconds and ticks every 1000 ms; for example, 65000 gives
        // roughly one update per second for 65 seconds.
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 奖励商品位于列表第 0 项，刷新其倒计时
                val holder =
                    binding.rvProducts.findViewHolderForAdapterPosition(0) ?: return
                val countdownView =
                    holder.itemView.findViewById<TextView?>(R.id.tvCountdown)
                countdownView?.text =
                    TimeUtils.formatDuration(millisUntilFinished)
            }

            override fun onFinish() {
                hasCountdownFinished = true
                // With the flag now true, hasReward evaluates to false, so the rebuild drops the
                // reward row and shows up to three recharge rows.
                setupProductsView(binding.rvProducts)
            }
        }.start()
    }

    private fun setupProductsView(recyclerView: RecyclerView) {
        // placement 3：首充奖励商品，1：普通充值商品
        val rewardList = iabSkuList.filter { it.placement == 3 }
        val rechargeList = iabSkuList.filter { it.placement == 1 }

        val hasReward =
            countdown > 0 && rewardList.isNotEmpty() && !hasCountdownFinished
        // Set again on every rebuild. The popup is dismissed before onPurchase runs.
        coinAdapter.onItemClick = {
            dismiss()
            onPurchase(it)
        }
        if (!hasReward) {
            // For example, five recharge SKUs show the first three, and two SKUs show both.
            if (rechargeList.size > 3) {
                coinAdapter.setList(rechargeList.subList(0, 3))
            } else {
                coinAdapter.setList(rechargeList)
            }
            recyclerView.adapter = coinAdapter
        } else {

            val concatAdapter = ConcatAdapter()
            rewardAdapter.onItemClick = {
                dismiss()
                onPurchase(it)
            }
            // hasReward guarantees at least one placement-3 SKU. Only the first one is shown, and
            // any others are ignored.
            rewardAdapter.setList(rewardList.subList(0, 1))
            // Leaves room for the reward row: 2 of 5 recharge SKUs are shown, while a single SKU
            // is shown alone.
            if (rechargeList.size >= 2) {
                coinAdapter.setList(rechargeList.subList(0, 2))
            } else {
                coinAdapter.setList(rechargeList)
            }

            // The reward adapter is added first so its row is at position 0, which onTick depends
            // on.
            concatAdapter.addAdapter(rewardAdapter)
            concatAdapter.addAdapter(coinAdapter)
            recyclerView.adapter = concatAdapter
        }
    }

    override fun onDismiss() {
        // Cancelling here stops a later onFinish from rebuilding the list of a popup that is
        // already gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

}
