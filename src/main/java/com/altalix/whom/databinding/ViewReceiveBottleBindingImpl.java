/*
 * Binds an inflated layout to typed view fields; the layout declares no binding variables or
 * expressions. The public constructor has mapBindings walk the root and fill a six-slot array,
 * using sViewsWithIds to place views found by id. The private constructor then passes slots 1 to 5
 * to the base class and keeps slot 0 as the ConstraintLayout root. The dirty-flag methods only
 * record whether a rebind is pending, because executeBindings has nothing to write to the views.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewReceiveBottleBindingImpl extends ViewReceiveBottleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are raw view ids and values are slot indexes in the array the private constructor
        // reads. Each index must match a cast there, so slot 1 becomes a LottieAnimationView and
        // slot 4 an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363074, 1);
        sViewsWithIds.put(2131364102, 2);
        sViewsWithIds.put(2131363078, 3);
        sViewsWithIds.put(2131362890, 4);
        sViewsWithIds.put(2131364048, 5);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewReceiveBottleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 6 is the array length: slot 0 for the root plus the five slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning here, rather than OR-ing, replaces the all-ones starting value. Any
            // nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }

    private ViewReceiveBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used during lookup is cleared here. setRootTag then links this binding to root,
        // so a later bind of the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
