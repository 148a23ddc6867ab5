/*
 * Concrete binding for view_animate_gift that locates three views by id and hands them to the
 * abstract parent. sViewsWithIds gives each view id an array slot, mapBindings fills a four-slot
 * array with the root at slot 0, and the constructor casts slots 1 to 3 into the parent's fields.
 * No variables or expressions are bound, so the dirty flag only records whether a rebind is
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
 * Root tag "layout/view_animate_gift_0".
 */
public class ViewAnimateGiftBindingImpl extends ViewAnimateGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the constructor: ivAnimView goes to bindings[1],
    // svgaAnimView to [2] and trumpetQueueView to [3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAnimView, 1);
    sViewsWithIds.put(R.id.svgaAnimView, 2);
    sViewsWithIds.put(R.id.trumpetQueueView, 3);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public ViewAnimateGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the root at slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewAnimateGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
        , (com.altalix.whom.ui.customviews.TrumpetQueueView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests the first rebind.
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
    // Any variable id is accepted and ignored.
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
      // Clearing the flag ends the pending state, and there are no views to update.
      mDirtyFlags = 0;
    }
  }
}
