/*
 * Shows one VIP product. Assigning iabSkuEntity binds it into the layout, and selection is passed
 * on to the inner views; both paths end in updateItem, which shows or hides the discount label.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ViewVipProductBinding

import app.live.gift.DisplayHelper

/**
 * VIP商品
 */
class VipProductView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(
        context,
        attributeSet,
        defStyle
) {
    var iabSkuEntity: IabSkuEntity? = null
            set(value) {
                field = value
                binding.iabSku = value
                updateItem()
            }
    private val binding =
            ViewVipProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The discount label is visible only when the view is selected and the formatted discount is
     * not blank; INVISIBLE keeps the label's space so the layout does not shift.
     */
    private fun updateItem() {
        val discountPrice = DisplayHelper.formatPercentLabel(iabSkuEntity?.discount) ?: ""
        if (isSelected && discountPrice.isNotBlank()) {
            binding.tvDiscount.visibility = View.VISIBLE
        } else {
            binding.tvDiscount.visibility = View.INVISIBLE
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The children copy the flag from super, so their selected state matches this view.
        binding.clContentContainer.isSelected = isSelected
        binding.tvDuration.isSelected = isSelected
        binding.tvPrice.isSelected = isSelected
        binding.ivSelect.isSelected = isSelected

        updateItem()
    }
}
