/*
 * Turns an IabSkuEntity into the coin offer row: count, price, discount text and VIP-days label.
 * The last two also get a visibility flag. setIabSku stores the entity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears those
 * bits under the lock, computes every value once, then writes them to the four bound views. All
 * view references come from one mapBindings array whose slots are fixed by the static id table and
 * the layout's binding tags.
 */
package com.altalix.whom.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCoinFirstInsufficientBindingImpl extends ItemCoinFirstInsufficientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take slots 5 to 10. Slots 1 to 4 hold the
        // views that carry expressions and slot 0 is the root, hence the array size of 11.
        sViewsWithIds.put(com.altalix.whom.R.id.cl_container, 5);
        sViewsWithIds.put(com.altalix.whom.R.id.iv_coin, 6);
        sViewsWithIds.put(com.altalix.whom.R.id.cl_text_container, 7);
        sViewsWithIds.put(com.altalix.whom.R.id.ll_price_container, 8);
        sViewsWithIds.put(com.altalix.whom.R.id.tv_origin_price, 9);
        sViewsWithIds.put(com.altalix.whom.R.id.tv_countdown, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCoinFirstInsufficientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCoinFirstInsufficientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvCount comes from slot 1, tvSave 2, tvVipDays
        // 3 and tvPrice 4. A new view must therefore be matched to its slot through the id table
        // and tags, not by position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the root and the four bound views once mapBindings has
        // used them to fill the array.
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
                // 0x2 marks a full refresh and 0x1 marks a changed iabSku. executeBindings tests
                // the mask 0x3, so either bit triggers recomputation of every view.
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
        // 13 is the variable id this binding accepts for iabSku; any other id leaves state
        // untouched and returns false.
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
        // Property listeners hear about id 13 at once, but the views change only later, when the
        // requested rebind runs executeBindings.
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
            // Copying and zeroing the flags inside the lock means a setIabSku landing during this
            // pass sets a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iabSkuRewardDaysStringAddWithRewardDays = null;
        java.lang.String iabSkuPrice = null;
        // Reading mIabSku once keeps every value in this pass tied to a single entity, even if the
        // field is replaced meanwhile.
        com.altalix.whom.data.model.pay.IabSkuEntity iabSku = mIabSku;
        int iabSkuRewardDays = 0;
        java.lang.String iabSkuCountsToString = null;
        float iabSkuDiscount = 0f;
        int iabSkuCounts = 0;
        boolean javaLangStringTvSaveIsVisibleJavaLangObject = false;
        boolean iabSkuRewardDaysInt0 = false;
        java.lang.String tvSaveAndroidStringDiscount = null;

        // Every value is recomputed on any dirty bit. For example, rewardDays 7 makes
        // iabSkuRewardDaysInt0 true and formats the label with 7, while rewardDays 0 or below
        // makes it false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay: rewardDays 0, counts 0, price null and
                // discount 0f. So tvCount shows "0", tvPrice gets null text and tvVipDays gets a
                // false flag.
                if (iabSku != null) {
                    // read iabSku.rewardDays
                    iabSkuRewardDays = iabSku.getRewardDays();
                    // read iabSku.price
                    iabSkuPrice = iabSku.getPrice();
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

            // Both guards test the same mask, so computed values are always written in the same
            // pass that computed them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, iabSkuCountsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSkuPrice);
            // Each flag is applied before the matching text is set, and both texts are set even
            // when their flag is false.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvSave, javaLangStringTvSaveIsVisibleJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, tvSaveAndroidStringDiscount);
            // The VIP label text is formatted even when rewardDays is 0, so it is filled with 0
            // while its flag is false.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvVipDays, iabSkuRewardDaysInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDays, iabSkuRewardDaysStringAddWithRewardDays);
        }
    }
}
