/*
 * Connects the request-gift item's views to the binding and holds no data. The three child views
 * are found by id, the root is kept privately so its tag can be cleared, and executeBindings only
 * resets the dirty flag. Its one flag, set by invalidateAll, is what hasPendingBindings reports
 * until a pass runs.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class ItemMessageRequestGiftBindingImpl extends ItemMessageRequestGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 3, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.ivGift, 2);
    sViewsWithIds.put(R.id.btnSend, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMessageRequestGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMessageRequestGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnSend is slot 3, ivGift is slot 2 and tvContent is slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root is stored here because the base class has no field for it, and its binding tag is
    // cleared next.
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a pass, leaving hasPendingBindings true until that pass runs.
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views are fed, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
