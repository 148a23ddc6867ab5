/*
 * Shows the first-offer SKU on the coin store screen: its formatted price on btnFirstPrice and its
 * count on a TextView with no id, held in mboundView1. setFirstIabSku stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the lock. When either bit is set, it rewrites both texts from the same
 * entity, so the two texts never come from different SKUs.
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
 * Root tag "layout/fragment_coin_store_0"; views without a field: binding_1 TextView (firstCoins).
 */
public class FragmentCoinStoreBindingImpl extends FragmentCoinStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Numbering starts at 2 because slot 0 is the root and slot 1 is the TextView without an id,
    // which mapBindings finds by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCoins, 2);
    sViewsWithIds.put(R.id.btnFirstPrice, 3);
    sViewsWithIds.put(R.id.clFirstContainer, 4);
    sViewsWithIds.put(R.id.navTitleBar, 5);
    sViewsWithIds.put(R.id.rvCoinProducts, 6);
    sViewsWithIds.put(R.id.tvCountdown, 7);
  }
  @NonNull
  private final View mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  private long mDirtyFlags = -1L;

  public FragmentCoinStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, the TextView without an id and six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCoinStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // This TextView has no id, so it is held privately instead of as a public field, and its tag
    // is cleared like the root's.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit; it falls inside the 0x3 mask, so both texts are redrawn.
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
    // Only BR.firstIabSku is accepted; other ids return false and store nothing.
    if (BR.firstIabSku == variableId) {
      setFirstIabSku((com.altalix.whom.data.model.pay.IabSkuEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstIabSku(@Nullable com.altalix.whom.data.model.pay.IabSkuEntity FirstIabSku) {
    this.mFirstIabSku = FirstIabSku;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told before the views change; the texts update only when the scheduled pass
    // runs.
    notifyPropertyChanged(BR.firstIabSku);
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
    com.altalix.whom.data.model.pay.IabSkuEntity firstIabSku = mFirstIabSku;
    // For example, setFirstIabSku(sku) sets 0x1, and 0x1 & 0x3 is nonzero, so both texts are set.
    // If getCounts returned 120, the count view would show "120". With a null sku, both views get
    // null text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFirstPrice, firstIabSku == null ? null : firstIabSku.getFormatPrice());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstIabSku == null ? null : String.valueOf(firstIabSku.getCounts()));
    }
  }
}
