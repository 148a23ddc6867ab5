/*
 * Concrete binding for the home screen. It maps the tree into a seven-slot array, casts each slot
 * to the view type the parent constructor expects, and keeps the root ConstraintLayout in a
 * private field. A single dirty bit is set at construction and by invalidateAll, and cleared by
 * executeBindings. No values are bound, so hasPendingBindings just reflects whether a pass has run
 * since the last invalidation.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 首页
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 hold the mapped views, and slot 0 is the root.
    sViewsWithIds.put(R.id.tab_layout_home, 1);
    sViewsWithIds.put(R.id.cl_country_container, 2);
    sViewsWithIds.put(R.id.iv_country, 3);
    sViewsWithIds.put(R.id.tv_country, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
    sViewsWithIds.put(R.id.vp_2_home, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parameter order is alphabetical and does not follow the slot order. For example, the
    // container is slot 2 but the first argument, so each cast must match its slot.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[5]
        , (RoundedImageView) bindings[3]
        , (TabLayout) bindings[1]
        , (TextView) bindings[4]
        , (ViewPager2) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit and asks for a rebind. The next executeBindings clears the bit
        // and binds no values.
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
