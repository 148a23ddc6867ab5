/*
 * Binds the record group item layout: a ConstraintLayout root holding a date TextView and a
 * LinearLayout. The layout declares no variables, so binding only maps views and tracks one dirty
 * flag. The public constructor maps the tree into three slots. The private constructor passes
 * slots 2 and 1 to the parent and keeps slot 0 as the root. invalidateAll sets the flag and
 * requests a rebind, and executeBindings just clears it.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class ItemRecordGroupBindingImpl extends ItemRecordGroupBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvDate goes to slot 1 and llContainer to slot 2, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.llContainer, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemRecordGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes here must match sViewsWithIds, container at 2 and date at 1, or the casts
    // throw.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only flag 0 set, so hasPendingBindings stays true until the next pass.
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
      // No view is written, so a pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
