/*
 * Connects the inflated settings layout to its typed view fields and pushes one shared click
 * listener onto seven of them. The constructor maps the view tree into a nine-slot array through
 * the id table below, hands slots 1 to 8 to the superclass, and marks everything dirty.
 * setListener and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, and it reapplies the
 * listener when either bit is set.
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
 * Root tag "layout/fragment_settings_0".
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the slots here
    // must match the indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnDelete, 1);
    sViewsWithIds.put(R.id.btnLogout, 2);
    sViewsWithIds.put(R.id.navTitleBar, 3);
    sViewsWithIds.put(R.id.tvAboutUs, 4);
    sViewsWithIds.put(R.id.tvBlacklist, 5);
    sViewsWithIds.put(R.id.tvFaq, 6);
    sViewsWithIds.put(R.id.tvFeedback, 7);
    sViewsWithIds.put(R.id.tvRestorePurchase, 8);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; every access is made while
   * holding this object's lock.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
      // Taking and clearing the flags in one locked step means that a setListener call arriving
      // after this point sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Either bit triggers the pass. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2,
    // so the listener, even a null one, is set on all seven views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvRestorePurchase.setOnClickListener(listener);
      this.tvBlacklist.setOnClickListener(listener);
      this.tvFaq.setOnClickListener(listener);
      this.tvFeedback.setOnClickListener(listener);
      this.tvAboutUs.setOnClickListener(listener);
      this.btnLogout.setOnClickListener(listener);
      this.btnDelete.setOnClickListener(listener);
    }
  }
}
