/*
 * Fills product views from an IabSkuEntity. setIabSku stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later formats the duration, discount and weekly price through
 * DisplayHelper and writes them, plus the raw price, into four text views. Bit 0x2 stands for a
 * full invalidation; invalidateAll sets it, so construction alone triggers one pass. mDirtyFlags
 * is shared by the setter, invalidateAll and executeBindings, and every access goes through
 * synchronized(this).
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;

import app.live.gift.DisplayHelper;

public class ViewVipProductBindingImpl extends ViewVipProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id. Slots 0 to 4, which the constructor later untags, are
        // located through the tags they carry in the layout.
        sViewsWithIds.put(R.id.clContentContainer, 5);
        sViewsWithIds.put(R.id.ivSelect, 6);
    }

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVipProductBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 covers slots 0 to 6, which the private constructor all reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, replacing any pending 0x1. Both bits lie inside the
            // 0x3 mask, so executeBindings still refreshes every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setIabSku(@Nullable IabSkuEntity iabSku) {
        // The lock guards only the flag, so the reference is stored first and the bit marks it for
        // the next rebind.
        this.mIabSku = iabSku;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the binding variable id of iabSku
        notifyPropertyChanged(13);
        // The views do not change here; they are updated when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value of another type for id 13 fails the cast with ClassCastException.
        if (13 == variableId) {
            setIabSku((com.altalix.whom.data.model.pay.IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received a local field count of 0, so no observable fields are
        // registered and nothing needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setIabSku that arrives during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null entity yields: durationText from 0 days and 0 months,
        // discountText from 0f, and a null text for tvPrice.
        float iabSkuGetDiscount = 0f;
        java.lang.String iabSkuGetPrice = null;
        int iabSkuGetDays = 0;
        int iabSkuGetMonths = 0;
        com.altalix.whom.data.model.pay.IabSkuEntity iabSku = mIabSku;
        java.lang.String pricePerWeekText = null;
        java.lang.String durationText = null;
        java.lang.String discountText = null;

        // For example, after only setIabSku dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are recomputed. A pass with flags 0 skips both blocks and leaves the views
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // Called before the null check, so it receives the entity as it is, null included.
            pricePerWeekText = DisplayHelper.INSTANCE.formatWeeklyPrice(iabSku);

            if (iabSku != null) {
                iabSkuGetDays = iabSku.getDays();
                iabSkuGetPrice = iabSku.getPrice();
                iabSkuGetMonths = iabSku.getMonths();
                iabSkuGetDiscount = iabSku.getDiscount();
            }

            durationText = DisplayHelper.INSTANCE.formatDuration(iabSkuGetDays, iabSkuGetMonths);
            discountText = DisplayHelper.INSTANCE.formatPercentLabel(iabSkuGetDiscount);
        }
        // Computing and writing happen in separate blocks, so all four strings are ready before
        // any text view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSkuGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPricePerWeek, pricePerWeekText);
        }
    }

    private ViewVipProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings read on the root and the four text views.
        // setRootTag then attaches this binding to root.
        this.clRoot.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPricePerWeek.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings sees every field in place. With the 0x2 bit
        // set, it fills the texts even if setIabSku is never called.
        invalidateAll();
    }

}
