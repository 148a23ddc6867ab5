/*
 * Binds an IabSkuEntity to a coin product row: the coin count as text, the price string, and a
 * reward-days text whose visibility depends on the sku granting reward days. The container and the
 * coin image are found by id and exposed, but never written. setIabSku and invalidateAll set dirty
 * bits and request a rebind; executeBindings takes and clears them under the lock and recomputes
 * every value from the current sku. A null sku falls back to zero days and zero coins, so the
 * count reads "0", the price is null and bindViewVisible receives false.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdaptersKt;

public class ItemLiveCoinBindingImpl extends ItemLiveCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id and become clProductContainer and ivCoin.
        sViewsWithIds.put(2131362500, 4);
        sViewsWithIds.put(2131362904, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvPrice comes from slot 1, tvCoinCount from 2 and
        // tvRewardVip from 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root layout is slot 0; its tag and the tags of the three bound views are cleared
        // once mapBindings has found them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRewardVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 matches the id that setIabSku notifies; any other id returns false.
        if (13 == variableId) {
            setIabSku((com.altalix.whom.data.model.pay.IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIabSku(@Nullable com.altalix.whom.data.model.pay.IabSkuEntity IabSku) {
        this.mIabSku = IabSku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setIabSku made during the pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.altalix.whom.data.model.pay.IabSkuEntity iabSku = mIabSku;
        boolean viewBindingVisible = false;
        // These zero defaults are what a null sku produces below.
        int iabSkuRewardDays = 0;
        java.lang.String iabSkuPrice = null;
        int iabSkuCounts = 0;
        java.lang.String javaLangStringValueOfIabSkuCounts = null;
        java.lang.String tvRewardVipRewardDaysText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When iabSku is null these reads are skipped, leaving 0 days, 0 counts and a null
                // price; the formatting steps after this block still run on those defaults.
                if (iabSku != null) {
                    // read iabSku.rewardDays
                    iabSkuRewardDays = iabSku.getRewardDays();
                    // read iabSku.price
                    iabSkuPrice = iabSku.getPrice();
                    // read iabSku.counts
                    iabSkuCounts = iabSku.getCounts();
                }
                // format the reward days text from its string resource
                tvRewardVipRewardDaysText = tvRewardVip.getResources().getString(2131952359, Integer.valueOf(iabSkuRewardDays));
                // read iabSku.rewardDays > 0
                viewBindingVisible = iabSkuRewardDays > 0;
                // read String.valueOf(iabSku.counts)
                javaLangStringValueOfIabSkuCounts = java.lang.String.valueOf(iabSkuCounts);
        }
        // Each pass writes all four properties. For rewardDays 7, bindViewVisible gets true and
        // the text is formatted from 7; for 0 it gets false and the text is still formatted from
        // 0. A count of 120 becomes the text "120".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, javaLangStringValueOfIabSkuCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSkuPrice);
            // The flag is false for zero or negative reward days, and the reward text on the next
            // line is updated whatever the flag is.
            BindingAdaptersKt.bindViewVisible(this.tvRewardVip, viewBindingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardVip, tvRewardVipRewardDaysText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iabSku
        flag 1 (0x2L): null
    flag mapping end*/
}
