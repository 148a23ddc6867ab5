/*
 * Binds the first-recharge dialog: eleven views found by id, plus one variable, an IabSkuEntity.
 * The entity's price, coin count, reward count and discount are written into four text views.
 * setFirstIabSku stores the entity, raises bit 0x1, notifies property observers and asks for a
 * rebind, while invalidateAll raises bit 0x2. On the next pass executeBindings takes the flags. If
 * either bit is set, it writes all four texts from the current entity.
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
 * Root tag "layout/dialog_first_recharge_0".
 */
public class DialogFirstRechargeBindingImpl extends DialogFirstRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 11 in this order, matching the casts in the private constructor. Slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPrice, 1);
    sViewsWithIds.put(R.id.clContainer, 2);
    sViewsWithIds.put(R.id.clProductContainer, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.ivCoin, 5);
    sViewsWithIds.put(R.id.ivCover, 6);
    sViewsWithIds.put(R.id.playerView, 7);
    sViewsWithIds.put(R.id.tvCoinCount, 8);
    sViewsWithIds.put(R.id.tvCountdown, 9);
    sViewsWithIds.put(R.id.tvDiscount, 10);
    sViewsWithIds.put(R.id.tvRewardCount, 11);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public DialogFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven ids, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its widget type, so a layout whose id sits on a different widget would
    // fail here.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag once it is mapped. setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, kept apart from 0x1, which marks a new entity. Both fall
      // inside the 0x3 mask that executeBindings tests.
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
    // Only BR.firstIabSku is accepted. The cast throws if the value is not an IabSkuEntity. Any
    // other id returns false and nothing is stored.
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
    // The entity is stored before the flag is raised, so the scheduled pass reads the new value.
    // There is no equality check, so setting the same entity again still triggers a rebind.
    this.mFirstIabSku = FirstIabSku;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs callbacks registered with addOnPropertyChangedCallback that firstIabSku changed.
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
    // Read once into a local, so all four texts come from the same entity.
    com.altalix.whom.data.model.pay.IabSkuEntity firstIabSku = mFirstIabSku;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are
    // written even with no entity set. After setFirstIabSku on a cleared word, the flags are 0x1
    // and the test passes again.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null entity gives null for every text. Otherwise the counts become decimal strings
      // through String.valueOf, so 500 becomes "500".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrice, firstIabSku == null ? null : firstIabSku.getFormatPrice());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, firstIabSku == null ? null : String.valueOf(firstIabSku.getCounts()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCount, firstIabSku == null ? null : String.valueOf(firstIabSku.getRewardCounts()));
      // The discount is turned into text by DisplayHelper.formatPercent before it is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, firstIabSku == null ? null : app.live.gift.DisplayHelper.formatPercent(firstIabSku.getDiscount()));
    }
  }
}
