/*
 * Ties the lucky-result dialog's root and sixteen id-bearing views to the typed fields of its base
 * class. mapBindings fills a 17-slot array, with the root at index 0 and each view at the slot
 * listed in sViewsWithIds. The constructor casts each slot to the type the superclass expects. The
 * layout binds no variables, so the dirty-flag cycle only records that one pass is pending, and
 * executeBindings just clears it.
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
 * Root tag "layout/dialog_reward_lucky_result_0".
 */
public class DialogRewardLuckyResultBindingImpl extends DialogRewardLuckyResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the bindings index cast for the matching super constructor argument
    // below, so the two must change together.
    sViewsWithIds.put(R.id.btnConfirm, 1);
    sViewsWithIds.put(R.id.guidelineContainerBottom, 2);
    sViewsWithIds.put(R.id.guidelineContainerEnd, 3);
    sViewsWithIds.put(R.id.guidelineContainerStart, 4);
    sViewsWithIds.put(R.id.guidelineContainerTop, 5);
    sViewsWithIds.put(R.id.guidelineIconBottom, 6);
    sViewsWithIds.put(R.id.guidelineIconEnd, 7);
    sViewsWithIds.put(R.id.guidelineIconStart, 8);
    sViewsWithIds.put(R.id.guidelineIconTop, 9);
    sViewsWithIds.put(R.id.guidelineLineBottom, 10);
    sViewsWithIds.put(R.id.ivBg, 11);
    sViewsWithIds.put(R.id.ivClose, 12);
    sViewsWithIds.put(R.id.ivResult, 13);
    sViewsWithIds.put(R.id.tvContent, 14);
    sViewsWithIds.put(R.id.tvResult, 15);
    sViewsWithIds.put(R.id.viewLine, 16);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public DialogRewardLuckyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogRewardLuckyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.altalix.whom.ui.customviews.StrokeTextView) bindings[15]
        , (android.view.View) bindings[16]);
    this.mboundView0 = (View) bindings[0];
    // Clears the layout tag that mapBindings used to find the root, before setRootTag registers
    // this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit stands for a full refresh; nothing else in this class sets it.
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
    boolean variableSet = true;
    // No variable is stored and the result is true for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change is ever accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only resets the flags; there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
