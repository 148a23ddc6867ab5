/*
 * Implements the layout_forward_msg binding. The public constructor maps the root and four views
 * with IDs into a five-slot array and casts each slot into the parent's fields. It then requests a
 * first pass. No variables exist, so the dirty-flag cycle only tracks whether a pass is pending,
 * and executeBindings binds nothing.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.lib_im_message.R;

/**
 * Root tag "layout/layout_forward_msg_0".
 */
public class LayoutForwardMsgBindingImpl extends LayoutForwardMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 must match the order of the casts in the private constructor; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rvConvList, 2);
    sViewsWithIds.put(R.id.rvSelected, 3);
    sViewsWithIds.put(R.id.tvSwitchSelect, 4);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Starts fully set, so a pass is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutForwardMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus four ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutForwardMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    // Removes the root's layout tag, so that setRootTag can store this binding on it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Declares no variables, so every id returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only swaps the flags out under the lock; no view depends on a variable.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
