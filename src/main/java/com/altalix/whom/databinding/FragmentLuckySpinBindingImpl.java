/*
 * Maps six views of the fragment_lucky_spin layout and tracks listener changes in a two-bit mask.
 * On executeBindings it attaches the listener to tvRules, tvSpinsCount and ivPoint. The turntable
 * and title bar are only exposed as fields. setListener sets bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings reads and clears the mask under the object lock, so
 * a concurrent setter's bit lands either in this pass or in the next one.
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
 * Root tag "layout/fragment_lucky_spin_0".
 */
public class FragmentLuckySpinBindingImpl extends FragmentLuckySpinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root and the ids map to slots 1 to 5, which gives the array size of 6 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPoint, 1);
    sViewsWithIds.put(R.id.navTitleBar, 2);
    sViewsWithIds.put(R.id.turnTableView, 3);
    sViewsWithIds.put(R.id.tvRules, 4);
    sViewsWithIds.put(R.id.tvSpinsCount, 5);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x1 is a listener change and 0x2 a full refresh. The value -1 holds until the
   * constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentLuckySpinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLuckySpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[2]
        , (com.altalix.whom.ui.customviews.TurntableView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvRules.setOnClickListener(listener);
      this.tvSpinsCount.setOnClickListener(listener);
      this.ivPoint.setOnClickListener(listener);
    }
  }
}
