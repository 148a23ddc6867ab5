/*
 * Concrete binding for the insufficient dialog: it finds every view by id into a 10-slot array,
 * passes them to the base constructor in order and keeps the root at slot 0. The layout has no
 * binding variables or expressions, so the dirty flag only records whether the first pass has run,
 * and executeBindings just clears it.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public class DialogInsufficientBindingImpl extends DialogInsufficientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every named view is found by id, because no view carries a binding expression; indexes 1 to
    // 9 follow the layout's views, and 0 is the root.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.guideline_box_top, 3);
    sViewsWithIds.put(R.id.guideline_top, 4);
    sViewsWithIds.put(R.id.guideline_bottom, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.rv_products, 8);
    sViewsWithIds.put(R.id.guideline_lottie_bottom, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogInsufficientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root at index 0 and the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogInsufficientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameters, for example bindings[5] goes to
    // guidelineBottom and bindings[9] to guidelineLottieBottom.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The root cast requires the layout's root element to be a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so later bind calls on it can find the binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables; it only marks that a pass is due.
      mDirtyFlags = 1L;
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
    // Returns true for any id without storing anything, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to write to the views, so a pass only clears the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
