/*
 * Wires one click listener onto the go-watch button and the container layout. setListener, or
 * setVariable with id 17, stores the listener, ORs in dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * It then applies the listener to both views if either bit was set.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

/**
 * 免费金币
 */
public class FragmentFreeCoinsBindingImpl extends FragmentFreeCoinsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 come from this map. Slots 1 and 2, the container and the button, have no entry
    // here, and the constructor clears their tags together with the root's.
    sViewsWithIds.put(R.id.nav_title_bar, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.guideline_end, 6);
    sViewsWithIds.put(R.id.tv_rules, 7);
    sViewsWithIds.put(R.id.tv_rules_content_free, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentFreeCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFreeCoinsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[6]
        , (ImageView) bindings[4]
        , (NavigationTitleBar) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the tags on the button, the container and the root before setRootTag marks the root
    // as belonging to this binding.
    this.btnGoWatch.setTag(null);
    this.clContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags with 0x2 rather than ORing, which drops any pending 0x1. That is
        // harmless, because executeBindings tests both bits with the 0x3 mask.
        mDirtyFlags = 0x2L;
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
    // 17 is the generated id of the "listener" variable
    if (17 == variableId) {
      // A variable that is not a View.OnClickListener throws ClassCastException here. Any other id
      // returns false and leaves the state unchanged.
      setListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, so both reasons for a rebind survive until
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags in one locked step. A setListener after this point sets a new
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so both views get
    // mListener even when it is null. A null value removes any earlier click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnGoWatch.setOnClickListener(listener);
      this.clContainer.setOnClickListener(listener);
    }
  }
}
