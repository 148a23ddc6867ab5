/*
 * Wires the quit dialog layout. The public constructor maps the root and eight ids into a
 * nine-slot array. The private constructor casts slots 1 to 8 into the fields of
 * DialogQuitPayingBinding and keeps slot 0, the ConstraintLayout root, as mboundView0. No
 * variables or observable fields are bound, so the dirty flag, guarded by the object's lock, is
 * the only state, and executeBindings just resets it.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogQuitPayingBindingImpl extends DialogQuitPayingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here pair with the casts in the private constructor. For example, the id
        // put at slot 8 becomes btnContinue and the one at slot 1 becomes clContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362473, 1);
        sViewsWithIds.put(2131362932, 2);
        sViewsWithIds.put(2131362787, 3);
        sViewsWithIds.put(2131364091, 4);
        sViewsWithIds.put(2131364049, 5);
        sViewsWithIds.put(2131363933, 6);
        sViewsWithIds.put(2131362386, 7);
        sViewsWithIds.put(2131362357, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogQuitPayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogQuitPayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are both cast to View, and slots 5 and 6 are both cast to TextView.
        // Swapping either pair would still compile but bind the wrong views to guidelineCenter and
        // viewBackground, or to tvTitle and tvDescription.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
