/*
 * Concrete binding for the following-message screen. It maps the inflated tree into a five-slot
 * array and casts each slot to the view type the parent constructor expects. It then tags the root
 * with this binding and sets the single dirty bit. No values are bound here, so executeBindings
 * only clears the flags. hasPendingBindings reports true from construction until that first pass.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.altalix.whom.ui.customviews.StateViewLayout;

public class FragmentFollowingMessageBindingImpl extends FragmentFollowingMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the mapped views. Slot 0 is left for the root ConstraintLayout.
    sViewsWithIds.put(R.id.nav_title_bar, 1);
    sViewsWithIds.put(R.id.swipe_layout, 2);
    sViewsWithIds.put(R.id.rv_following, 3);
    sViewsWithIds.put(R.id.state_view, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentFollowingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFollowingMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the parameter order: the swipe layout sits at index 2 but is
    // the fourth argument. Changing the map means checking each cast again.
    super(bindingComponent, root, 0
        , (NavigationTitleBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (StateViewLayout) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        );
    // The root has no public field, so it is kept here under its slot-0 name.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll overwrites the flags with the only bit in use, and hasPendingBindings
        // returns true until executeBindings runs.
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
