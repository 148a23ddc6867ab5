/*
 * Concrete binding for the view_trumpet_queue layout: it finds the views and tracks whether a
 * rebind is pending. The public constructor asks mapBindings for a seven-slot array built with
 * sViewsWithIds. The private constructor hands slots 1 to 6 to the base class and keeps slot 0 as
 * the FrameLayout root. With no variables or observable fields, setVariable and onFieldChange
 * store nothing, and executeBindings only resets the dirty flags.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.altalix.whom.R;

public class ViewTrumpetQueueBindingImpl extends ViewTrumpetQueueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes must match the casts in the private constructor. For example, llScroll is slot 1
        // and hsv is slot 2, although the base constructor takes hsv first.
        sViewsWithIds.put(R.id.llScroll, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.llText, 3);
        sViewsWithIds.put(R.id.tvFrom, 4);
        sViewsWithIds.put(R.id.tvTo, 5);
        sViewsWithIds.put(R.id.ivGift, 6);
    }

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTrumpetQueueBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 is the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with one bit, and requestRebind schedules
            // executeBindings to clear it.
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
        boolean variableSet = true;
        // No variables exist, so any id is reported as set without storing the value.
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
            // The lock pairs with invalidateAll and hasPendingBindings, so the flag is read and
            // written consistently.
            mDirtyFlags = 0;
        }
    }

    private ViewTrumpetQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag on the root frame, then setRootTag links this binding to root for
        // later bind calls.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
