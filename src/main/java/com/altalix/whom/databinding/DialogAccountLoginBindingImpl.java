/*
 * Concrete login-dialog binding: it resolves the root and nine id-bearing views into an array and
 * passes them to the parent in the order its constructor expects. No variables are bound, so its
 * single dirty flag just marks a pending refresh. executeBindings only clears that flag and never
 * touches the views.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public class DialogAccountLoginBindingImpl extends DialogAccountLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns each id a slot from 1 to 9. Slot 0 is the root, found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTop, 1);
    sViewsWithIds.put(R.id.ivBottom, 2);
    sViewsWithIds.put(R.id.navTitleBar, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.etUserId, 5);
    sViewsWithIds.put(R.id.etPassword, 6);
    sViewsWithIds.put(R.id.ivClearName, 7);
    sViewsWithIds.put(R.id.ivClearPassword, 8);
    sViewsWithIds.put(R.id.btnLogin, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 10: the root plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are reordered to the parent's parameter order. For example, btnLogin comes first
    // but is read from bindings[9].
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (EditText) bindings[6]
        , (EditText) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (NavigationTitleBar) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the root's tag, then setRootTag attaches this binding to root for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one pending refresh, so hasPendingBindings is true before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because the layout has no variables whose changes need separate
        // tracking.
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
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag under the lock and updates no view, since no binding expressions exist.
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
