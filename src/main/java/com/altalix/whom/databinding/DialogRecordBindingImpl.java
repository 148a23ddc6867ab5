/*
 * Concrete binding for dialog_record. A static table maps five view ids to slots 1 to 5 of a
 * six-element array that mapBindings fills from the root view. The private constructor hands those
 * slots to the parent's view fields, and slot 0 holds the root ConstraintLayout. The layout binds
 * no expressions, so executeBindings only clears the dirty flag. invalidateAll sets that flag and
 * requests a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRecordBindingImpl extends DialogRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout view id with its index in the bindings array, and the index must
        // match the cast in the private constructor; for example, slot 3 is cast to RecordView.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(2131364049, 1);
        sViewsWithIds.put(2131362884, 2);
        sViewsWithIds.put(2131363384, 3);
        sViewsWithIds.put(2131363905, 4);
        sViewsWithIds.put(2131364028, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root at slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivBack, recordView, tvCancel, tvSend, tvTitle in that order, so slot 1
        // goes last, to tvTitle, while slots 2 to 5 fill the first four.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.altalix.whom.ui.customviews.RecordView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, once every field is set, so the first binding pass is scheduled on a fully
        // built object.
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
