/*
 * Concrete binding for dialog_report. mapBindings uses the static id table to fill a ten-element
 * array from the root view. The private constructor casts each slot to its view type for the
 * parent's fields and keeps slot 0, the root ConstraintLayout. The layout binds no expressions, so
 * executeBindings only clears the dirty flag, which invalidateAll sets and hasPendingBindings
 * reads under the same lock.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReportBindingImpl extends DialogReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each layout view id with a bindings index from 1 to 9, and each index must match
        // the cast used for it in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(2131362473, 1);
        sViewsWithIds.put(2131363961, 2);
        sViewsWithIds.put(2131362390, 3);
        sViewsWithIds.put(2131362391, 4);
        sViewsWithIds.put(2131362392, 5);
        sViewsWithIds.put(2131362393, 6);
        sViewsWithIds.put(2131362352, 7);
        sViewsWithIds.put(2131362389, 8);
        sViewsWithIds.put(2131362881, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root at slot 0 plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: btnCancel takes slot 7, btnReport slot 8, the four
        // items slots 3 to 6, clContainer slot 1, ivAvatar slot 9 and tvId slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can return the same
        // object.
        setRootTag(root);
        // Called last so the first binding pass is requested only after all fields are assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
