/*
 * Concrete binding for ad_unified_moment. mapBindings gathers the root and the five views that
 * carry ids into an array, and the private constructor casts each slot and passes it to
 * AdUnifiedMomentBinding. The root, kept in mboundView0, is a ConstraintLayout. No variables are
 * bound, so the dirty flag only tracks a pending first bind, and executeBindings makes no view
 * changes.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class AdUnifiedMomentBindingImpl extends AdUnifiedMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are assigned in this order, and the constructor's casts must use the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_headline, 2);
        sViewsWithIds.put(R.id.ad_call_to_action, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.fr_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdUnifiedMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdUnifiedMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, adAppIcon is slot 1, but
        // adBody is slot 4 and adHeadline is slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so a first bind pass is requested.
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
        // Only resets the flags. hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
