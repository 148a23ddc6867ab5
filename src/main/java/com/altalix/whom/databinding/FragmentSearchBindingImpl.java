/*
 * Maps the fragment_search layout's tagged views into the parent class and otherwise binds
 * nothing. The constructor builds an eight-slot bindings array (the root plus seven ids) and
 * queues a first rebind. That rebind only clears the dirty flag, because the layout has no
 * variables and no observed fields.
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
 * Root tag "layout/fragment_search_0".
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the bindings array; slot 0 is the root and slots 1 to 7
    // follow the parent constructor's argument order.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.headSpace, 3);
    sViewsWithIds.put(R.id.ivDelete, 4);
    sViewsWithIds.put(R.id.rvAnchorSearch, 5);
    sViewsWithIds.put(R.id.rvHistorySearch, 6);
    sViewsWithIds.put(R.id.stateView, 7);
  }
  @NonNull
  private final View mboundView0;
  /**
   * The single bit 0x1 stands for a full invalidation; -1 keeps it set until invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 equals the root slot plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.altalix.whom.ui.customviews.StateViewLayout) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind that follows only resets the flag, so hasPendingBindings turns false once it
    // runs.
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
      // After this reset nothing else happens, since no view in this layout takes a bound value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
