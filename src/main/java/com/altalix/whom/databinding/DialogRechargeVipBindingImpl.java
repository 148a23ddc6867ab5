/*
 * Wires the VIP recharge dialog layout. mapBindings walks the root and fills a nine-slot array
 * from the static id table. The private constructor casts slots 1 to 8 into the eight fields of
 * DialogRechargeVipBinding and keeps slot 0, the ConstraintLayout root, as mboundView0. The only
 * mutable state is the dirty flag, guarded by the object's lock. The constructor's invalidateAll
 * call sets that flag and requests a rebind, and executeBindings clears it without updating any
 * view.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.ui.customviews.IndicatorView;
import com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView;

public class DialogRechargeVipBindingImpl extends DialogRechargeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot. Slot 0 is the root, so the eight entries
        // fill slots 1 to 8 and match the count 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362901, 1);
        sViewsWithIds.put(2131362560, 2);
        sViewsWithIds.put(2131363419, 3);
        sViewsWithIds.put(2131362842, 4);
        sViewsWithIds.put(2131363041, 5);
        sViewsWithIds.put(2131363057, 6);
        sViewsWithIds.put(2131364005, 7);
        sViewsWithIds.put(2131363933, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRechargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRechargeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order rather than slot order. For
        // example, slot 2 becomes cvContainer and slot 1 becomes ivClose.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (IndicatorView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (AutoPlayRecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough because a single flag covers the whole binding; any
                // nonzero value makes hasPendingBindings return true.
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

    @Override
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
