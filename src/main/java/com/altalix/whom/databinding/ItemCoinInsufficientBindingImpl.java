/*
 * Renders an IabSkuEntity into the plain coin offer row, using formatPrice for the price text.
 * setIabSku stores the entity, ORs dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, derives count, price,
 * discount and VIP-days values from one read of mIabSku, then writes them to four text views. Slot
 * positions in the mapBindings array tie each field to its view.
 */
package com.altalix.whom.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCoinInsufficientBindingImpl extends ItemCoinInsufficientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold the id-only views, slots 1 to 4 the bound text views and slot 0 the
        // root, giving the size 7 used below.
        sViewsWithIds.put(com.altalix.whom.R.id.iv_coin, 5);
        sViewsWithIds.put(com.altalix.whom.R.id.cl_text_container, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCoinInsufficientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoinInsufficientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, not slot order: tvCount is slot 1, tvSave 2, tvVipDays 3 and
        // tvPrice 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding markers from the root and the four bound views after mapBindings has
        // read them.
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSave.setTag(null);
        this.tvVipDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh; executeBindings checks it together with the iabSku
                // bit through the mask 0x3.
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
        // 13 is the variable id for iabSku; other ids are ignored and reported with false.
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
        // Listeners on id 13 are told now, but the views update only when the requested rebind
        // runs executeBindings.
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
            // Snapshot and reset happen together under the lock, so a setIabSku arriving mid-pass
            // sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iabSkuRewardDaysStringAddWithRewardDays = null;
        java.lang.String iabSkuFormatPrice = null;
        // One read of mIabSku keeps all derived values consistent with a single entity.
        com.altalix.whom.data.model.pay.IabSkuEntity iabSku = mIabSku;
        int iabSkuRewardDays = 0;
        java.lang.String iabSkuCountsToString = null;
        float iabSkuDiscount = 0f;
        int iabSkuCounts = 0;
        boolean javaLangStringTvSaveIsVisibleJavaLangObject = false;
        boolean iabSkuRewardDaysInt0 = false;
        java.lang.String tvSaveAndroidStringDiscount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the defaults: counts 0 gives "0", formatPrice null gives
                // tvPrice null text, and rewardDays 0 gives a false VIP flag.
                if (iabSku != null) {
                    // read iabSku.rewardDays
                    iabSkuRewardDays = iabSku.getRewardDays();
                    // read iabSku.formatPrice
                    iabSkuFormatPrice = iabSku.getFormatPrice();
                    // read iabSku.counts
                    iabSkuCounts = iabSku.getCounts();
                    // read iabSku.discount
                    iabSkuDiscount = iabSku.getDiscount();
                }


                // read iabSku.rewardDays > 0
                iabSkuRewardDaysInt0 = (iabSkuRewardDays) > (0);
                // format the VIP days text with iabSku.rewardDays
                iabSkuRewardDaysStringAddWithRewardDays = tvVipDays.getResources().getString(2131952359, Integer.valueOf(iabSkuRewardDays));
                // read iabSku.counts.toString()
                iabSkuCountsToString = java.lang.String.valueOf(iabSkuCounts);


                // format iabSku.discount for display
                tvSaveAndroidStringDiscount = app.live.gift.DisplayHelper.formatPercent(iabSkuDiscount);

                // tvSave is shown only when there is discount text
                javaLangStringTvSaveIsVisibleJavaLangObject = !TextUtils.isEmpty(tvSaveAndroidStringDiscount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is applied only inside the same mask check as the computation, so values never
            // outlive their pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, iabSkuCountsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSkuFormatPrice);
            // The visibility flag goes in before the discount text, and the text is set whatever
            // the flag is.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvSave, javaLangStringTvSaveIsVisibleJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, tvSaveAndroidStringDiscount);
            // For rewardDays 3 the flag is true and the label carries 3; for 0 the label is still
            // formatted while the flag is false.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvVipDays, iabSkuRewardDaysInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDays, iabSkuRewardDaysStringAddWithRewardDays);
        }
    }
}
