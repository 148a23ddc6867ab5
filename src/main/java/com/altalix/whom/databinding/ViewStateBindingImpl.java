/*
 * Concrete binding for the view_state layout, which has no variables, so it only wires views and
 * keeps rebind bookkeeping. mapBindings fills a seven-slot array from the root using
 * sViewsWithIds. The private constructor casts slots 1 to 6 into the base class fields and keeps
 * slot 0 as the ConstraintLayout root. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only clears that mark, because no expression writes to a view.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.altalix.whom.R;

public class ViewStateBindingImpl extends ViewStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must equal the slot the private constructor casts. For example, lottieLoading
        // maps to 1 and bindings[1] is cast to LottieAnimationView. Reordering one side without
        // the other throws ClassCastException or swaps views.
        sViewsWithIds.put(R.id.lottieLoading, 1);
        sViewsWithIds.put(R.id.ivStateEmpty, 2);
        sViewsWithIds.put(R.id.tvStateEmpty, 3);
        sViewsWithIds.put(R.id.ivStateError, 4);
        sViewsWithIds.put(R.id.tvStateError, 5);
        sViewsWithIds.put(R.id.btnTryAgain, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 is slot 0 for the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so a single bit is enough here.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable
    )  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }

    private ViewStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnTryAgain comes first
        // but reads slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after all fields and tags are set.
        invalidateAll();
    }
}
