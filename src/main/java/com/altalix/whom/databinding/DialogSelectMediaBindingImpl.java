/*
 * Fills the media dialog's typed fields from one mapBindings pass and runs the empty binding cycle
 * of a layout with no variables. The constructor casts slots 1 to 3 to two MaterialButtons and a
 * RecyclerView, then clears the root tag. It then registers the binding and leaves one pass
 * pending.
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
 * Root tag "layout/dialog_select_media_0".
 */
public class DialogSelectMediaBindingImpl extends DialogSelectMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnContinue, 2);
    // Slots 1 to 3 follow the super constructor's argument order; with the root at 0, the array
    // size is 4.
    sViewsWithIds.put(R.id.rvMedias, 3);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public DialogSelectMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSelectMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, and it means a full refresh is pending.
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
    // No variables here; true is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the pending bit and does nothing else.
      mDirtyFlags = 0;
    }
  }
}
