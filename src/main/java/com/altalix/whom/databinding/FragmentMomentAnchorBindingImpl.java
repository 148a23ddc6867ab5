/*
 * Concrete binding for the moment-anchor layout. The constructor maps the root into a four-slot
 * array, with slot 0 the root FrameLayout and slots 1 to 3 the views found by id. It then clears
 * the root's tag, attaches itself to the root and marks itself dirty. With no variables the only
 * flag is the full-refresh bit, and executeBindings just clears it.
 */
package com.altalix.whom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalix.whom.R;

public class FragmentMomentAnchorBindingImpl extends FragmentMomentAnchorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 match the superclass constructor arguments below; slot 0 is left for the root.
    sViewsWithIds.put(R.id.rvDiscoverDetail, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.stateView, 3);
  }
  /**
   * The root frame is kept only here and is not exposed through the superclass fields.
   */
  @NonNull
  private final android.widget.FrameLayout flRoot;

  public FragmentMomentAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size, one entry per slot 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMomentAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.altalix.whom.ui.customviews.StateViewLayout) bindings[3]
        );
    this.flRoot = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag after mapping, leaving it null.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After this, hasPendingBindings reports true until executeBindings clears the bit.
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
        // Returns true for any variableId and stores nothing.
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
      // There is nothing to write to the views; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
