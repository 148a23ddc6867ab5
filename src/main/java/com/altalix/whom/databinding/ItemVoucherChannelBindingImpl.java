/*
 * Concrete binding for item_voucher_channel. The constructor collects the root and six id-bearing
 * views into an array, passes the six to the parent in its parameter order and keeps the root. A
 * dirty-flag long tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. Nothing is observed or bound, so
 * view content is never written.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class ItemVoucherChannelBindingImpl extends ItemVoucherChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline's id resolves through the imported material R class, while the other ids use
        // the app's R. Slots 1 to 6 are filled here, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.altalix.whom.R.id.ivBg, 2);
        sViewsWithIds.put(com.altalix.whom.R.id.tvDiscount, 3);
        sViewsWithIds.put(com.altalix.whom.R.id.tvTitle, 4);
        sViewsWithIds.put(com.altalix.whom.R.id.tvValidDate, 5);
        sViewsWithIds.put(com.altalix.whom.R.id.btnAction, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoucherChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 7: the root plus six id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoucherChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. For example, btnAction comes from slot 6
        // and is passed first, and tvValidDate comes from slot 5 and is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first bind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
