/*
 * Implements the rating_dialog binding with only its root view. mapBindings puts the root in slot
 * 0, the constructor keeps it and tags it with this binding, and invalidateAll raises the single
 * dirty bit. executeBindings then clears that bit; there are no views or variables to update.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Root tag "layout/rating_dialog_0".
 */
public class RatingDialogBindingImpl extends RatingDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A null map means no views are looked up by id; only the root is collected.
    sViewsWithIds = null;
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public RatingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 covers slot 0, which is the only slot read afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll must run after setRootTag, so a rebind is requested only once the root already
    // points back to this binding.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
