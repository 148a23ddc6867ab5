/*
 * Concrete account-info binding: it collects the root and the ten views that have ids into an
 * array and hands them to the abstract parent's constructor. The layout binds no variables, so the
 * dirty flag only records that a refresh is pending. invalidateAll sets the flag and requestRebind
 * schedules executeBindings, which clears the flag and does nothing else.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogAccountInfoBindingImpl extends DialogAccountInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
    // needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLine, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.clIdContainerMine, 3);
    sViewsWithIds.put(R.id.tvUserId, 4);
    sViewsWithIds.put(R.id.tvUserIdLabel, 5);
    sViewsWithIds.put(R.id.btnCopyId, 6);
    sViewsWithIds.put(R.id.clPasswordContainerMine, 7);
    sViewsWithIds.put(R.id.tvUserPassword, 8);
    sViewsWithIds.put(R.id.tvUserPasswordLabel, 9);
    sViewsWithIds.put(R.id.btnCopyPassword, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 0 observable local fields. Each cast index matches the id table, so bindings[6] is
    // btnCopyId and bindings[10] is btnCopyPassword.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[10]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on root so a later bind call
    // can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending pass, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for a full refresh, because no variable needs tracking.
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
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to write to views, a pass only resets the flag, under the same lock that
    // invalidateAll holds.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
