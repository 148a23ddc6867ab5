/*
 * Concrete binding for the following list. It maps the inflated tree into an array, hands the
 * views to the parent constructor and keeps a single dirty bit. No view in this layout gets a
 * bound value, so executeBindings only clears that bit. hasPendingBindings therefore reports true
 * from construction or invalidateAll until the next executeBindings.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;

public class FragmentFollowingBindingImpl extends FragmentFollowingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list and the state view get entries here. Slot 0 is the root, which the constructor
    // casts to the swipe layout.
    sViewsWithIds.put(R.id.rv_anchor_following, 1);
    sViewsWithIds.put(R.id.state_view, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: the root at index 0 plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFollowingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (StateViewLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.swipeLayoutFollowing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This one bit is the only dirty state. Setting it makes hasPendingBindings true until
        // executeBindings resets the flags to zero.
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
      mDirtyFlags = 0;
    }
  }
}
