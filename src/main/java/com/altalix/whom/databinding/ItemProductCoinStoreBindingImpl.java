/*
 * Fills the coin store product item from an IabSkuEntity: the button shows the price, a text view
 * shows the coin count, and a reward-days line gets its text and a visibility flag. setIabSku, or
 * setVariable with id 13, stores the entity, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * reads the entity once, and writes all four views when either bit is set. Flag updates are
 * synchronized on the binding, but reading mIabSku and writing views happen outside the lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;
import com.google.android.material.button.MaterialButton;
import com.live.message.util.ViewDataBindingExt;

public class ItemProductCoinStoreBindingImpl extends ItemProductCoinStoreBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivCoin is located by id, in slot 4. Slots 0 to 3 are filled by the library from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.ivCoin, 4);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProductCoinStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 5 slots: the root container, the two text views, the price button and the coin
    // image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProductCoinStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags on the four bound views are cleared once mapping is done. ivCoin, found by id, is not
    // touched.
    this.btnPrice.setTag(null);
    this.clContainer.setTag(null);
    this.tvCoinCount.setTag(null);
    this.tvRewardVipDays.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the variable id of iabSku
    if (13 == variableId) {
      // A value of another type throws ClassCastException here rather than returning false.
      setIabSku((com.altalix.whom.data.model.pay.IabSkuEntity) variable);
    }
    else {
      // Any other id is reported as not handled, telling the caller the variable does not belong
      // to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIabSku(@Nullable IabSkuEntity IabSku) {
    this.mIabSku = IabSku;
    synchronized(this) {
      // OR keeps bit 0x2 set if a full invalidation is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 13 are notified before the rebind is queued.
    notifyPropertyChanged(13);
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
      // Copying and then zeroing under the lock means a setIabSku arriving during the pass sets a
      // fresh bit and causes another rebind, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when iabSku is null: counts and days stay 0, and the strings stay null
    // until computed.
    int iabSkuCounts = 0;
    int iabSkuRewardDays = 0;
    com.altalix.whom.data.model.pay.IabSkuEntity iabSku = mIabSku;
    boolean iabSkuRewardDaysGt0 = false;
    java.lang.String tvRewardVipDaysText = null;
    java.lang.String iabSkuFormatPrice = null;
    java.lang.String iabSkuCountsString = null;

    // Mask 0x3 covers both the variable bit and the invalidate-all bit, so either one recomputes
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entity, the price stays null and counts and days stay 0, so the button gets
        // null text and the count reads "0".
        if (iabSku != null) {
          // read iabSku.rewardDays
          iabSkuRewardDays = iabSku.getRewardDays();
          // read iabSku.formatPrice
          iabSkuFormatPrice = iabSku.getFormatPrice();
          // read iabSku.counts
          iabSkuCounts = iabSku.getCounts();
        }
        // The resource id is a literal, and the day count is its only format argument, so the
        // string is formatted even when the count is 0.
        tvRewardVipDaysText = tvRewardVipDays.getResources().getString(2131952359, iabSkuRewardDays);
        // True only for a positive day count: 3 gives true, while 0 or a negative value gives
        // false.
        iabSkuRewardDaysGt0 = iabSkuRewardDays > 0;
        // For example, counts 500 becomes the string "500".
        iabSkuCountsString = java.lang.String.valueOf(iabSkuCounts);
    }
    // Views are written only when values were just recomputed, so a pass with no dirty bits leaves
    // them untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.btnPrice, iabSkuFormatPrice);
        TextViewBindingAdapter.setText(this.tvCoinCount, iabSkuCountsString);
        // The positive-days flag goes to the visibility helper, and the reward text below is
        // written regardless of its value.
        ViewDataBindingExt.isVisible$lib_im_message_release(this.tvRewardVipDays, iabSkuRewardDaysGt0);
        TextViewBindingAdapter.setText(this.tvRewardVipDays, tvRewardVipDaysText);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): iabSku
      flag 1 (0x2L): null
    flag mapping end*/
}
