/*
 * Binds the fragment_media_info layout to one click-listener variable. The constructor maps the
 * inflated tree into a bindings array, passes the id-tagged views to the parent class, then calls
 * invalidateAll so a first rebind is queued. setListener raises a dirty bit and asks for a rebind.
 * executeBindings reads and clears the bits under the lock, then attaches the listener to both
 * "more" text views.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.BR;
import com.altalix.whom.R;

/**
 * Root tag "layout/fragment_media_info_0".
 */
public class FragmentMediaInfoBindingImpl extends FragmentMediaInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root, so
    // these slots run from 1 to 7.
    sViewsWithIds.put(R.id.clAlbumContainerDetail, 1);
    sViewsWithIds.put(R.id.clVideoContainerDetail, 2);
    sViewsWithIds.put(R.id.rvAlbumsDetail, 3);
    sViewsWithIds.put(R.id.rvVideoDetail, 4);
    sViewsWithIds.put(R.id.stateView, 5);
    sViewsWithIds.put(R.id.tvMoreAlbumDetail, 6);
    sViewsWithIds.put(R.id.tvMoreVideoDetail, 7);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x1 marks a listener change and 0x2 a full invalidation. The -1 start value (every bit
   * set) keeps the binding dirty until the constructor resets it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMediaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is the root slot plus the seven ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMediaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.altalix.whom.ui.customviews.StateViewLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x2 is enough because executeBindings tests the mask 0x3, so a full
      // invalidation reapplies the listener even if it never changed.
      mDirtyFlags = 0x2L;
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
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Example: after setListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
    // get the current listener. A null listener clears their click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvMoreAlbumDetail.setOnClickListener(listener);
      this.tvMoreVideoDetail.setOnClickListener(listener);
    }
  }
}
