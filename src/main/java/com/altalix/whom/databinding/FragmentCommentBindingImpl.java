/*
 * Installs one click listener on three views of the comment screen: the comment text, the follow
 * view and the close image. setListener stores it, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 instead. The next executeBindings pass snapshots and clears the flags
 * under the lock, then hands the same listener to all three views when either bit is set. A
 * listener that must react differently has to tell the views apart, for example by view id.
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
 * Root tag "layout/fragment_comment_0".
 */
public class FragmentCommentBindingImpl extends FragmentCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Layout ids such as btn_follow and iv_close map to the camel-case fields; slot 0 is the root,
    // so the ids take slots 1 to 7.
    sViewsWithIds.put(R.id.btn_follow, 1);
    sViewsWithIds.put(R.id.clReplayContainer, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.navTitleBar, 4);
    sViewsWithIds.put(R.id.rvDiscoverDetail, 5);
    sViewsWithIds.put(R.id.tv_comment, 6);
    sViewsWithIds.put(R.id.tvReplyTo, 7);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass runs even before any setListener call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than BR.listener returns false and stores nothing.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter running after this clear sets its bit again and schedules another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Mask 0x3 covers the listener bit and the full-rebind bit. For example, flags of 0x1 after
    // setListener alone give 0x1 & 0x3 = 1, so all three views receive the new listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvComment.setOnClickListener(listener);
      this.btnFollow.setOnClickListener(listener);
      this.ivClose.setOnClickListener(listener);
    }
  }
}
