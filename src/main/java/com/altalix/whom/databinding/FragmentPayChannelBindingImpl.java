/*
 * Concrete binding for fragment_pay_channel. mapBindings fills a twelve-slot array, with the root
 * in slot 0 and the views from the static id table in slots 1 to 11, and the constructor hands the
 * views to FragmentPayChannelBinding. The layout has no variables, so the dirty flags only record
 * invalidation. The constructor's invalidateAll sets bit 0x1, and executeBindings clears it
 * without updating any view.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class FragmentPayChannelBindingImpl extends FragmentPayChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order: ivTop is slot 1 and tvContinue is slot 11. The
        // count 12 passed to mapBindings must stay above the largest slot.
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.nav_title_bar, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvCoinCount, 4);
        sViewsWithIds.put(R.id.clVoucherContainer, 5);
        sViewsWithIds.put(R.id.tvVouchers, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tvVoucherContent, 8);
        sViewsWithIds.put(R.id.rvPayMethod, 9);
        sViewsWithIds.put(R.id.lottieButton, 10);
        sViewsWithIds.put(R.id.tvContinue, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPayChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPayChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken in superclass parameter order, so slots are read out of sequence.
        // clVoucherContainer comes from slot 5, ivArrow from 7 and ivTop from 1, and the five
        // TextViews come from slots 4, 11, 3, 8 and 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
