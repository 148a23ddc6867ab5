/*
 * Implements the binding for layout_gift_ranking_popup. One mapBindings pass collects seven views
 * by id: a MaterialButton, a ConstraintLayout, a RoundedImageView, a RecyclerView and three
 * TextViews. These are passed to the parent type in slot order, and the root is tagged with this
 * binding. No variables exist, so the dirty flag only records whether a rebind is outstanding.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Root tag "layout/layout_gift_ranking_popup_0".
 */
public class LayoutGiftRankingPopupBindingImpl extends LayoutGiftRankingPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSend, 1);
    sViewsWithIds.put(R.id.clInfoContainer, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.rvGiftRanking, 4);
    sViewsWithIds.put(R.id.tvGiftCoins, 5);
    sViewsWithIds.put(R.id.tvGiftReceive, 6);
    // Slots 1 to 7 follow the order of the casts in the private constructor. Adding an id means
    // giving it the next slot and raising the array size in the public constructor.
    sViewsWithIds.put(R.id.tvName, 7);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutGiftRankingPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is slot 0 for the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutGiftRankingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three TextViews sit in slots 5, 6 and 7, so keeping these casts in step with the map
    // above is what keeps each field on its own view.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
      mDirtyFlags = 0x1L;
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
    // No variable ids are handled, so nothing is stored; true comes back for any id.
    boolean variableSet = true;
    return variableSet;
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
  }
}
