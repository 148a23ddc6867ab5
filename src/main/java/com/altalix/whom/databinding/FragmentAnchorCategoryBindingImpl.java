/*
 * Resolves seven view slots from the root and keeps a single dirty bit, because this binding has
 * no variables and no bound expressions. invalidateAll sets 0x1 and hasPendingBindings reports it.
 * executeBindings does nothing but clear the bit, so a binding pass never writes to the views.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAnchorCategoryBindingImpl extends FragmentAnchorCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–6 are found by id; slot 0 is the root, which does not appear in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362291, 1);
        sViewsWithIds.put(2131362468, 2);
        sViewsWithIds.put(2131362560, 3);
        sViewsWithIds.put(2131364115, 4);
        sViewsWithIds.put(2131363417, 5);
        sViewsWithIds.put(2131363531, 6);
    }

    /**
     * mapBindings fills a 7-slot array, and the private constructor casts each slot to its field
     * type, with slot 0 as the root SwipeRefreshLayout.
     */
    public FragmentAnchorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.altalix.whom.ui.customviews.StateViewLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root is the only view outside the id map, so its tag is the only one cleared;
        // setRootTag then stores this binding on the root, and invalidateAll marks the first pass.
        this.swipeLayoutAnchors.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit is the binding's whole state: setting it makes hasPendingBindings
                // true until the next pass resets it.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
