/*
 * Concrete binding for view_chat_input that finds seven views by id and passes them, in slot
 * order, to the parent constructor: a constraint container, an edit text, four image views and a
 * Lottie animation view. sViewsWithIds supplies the slot for each id, mapBindings builds the
 * eight-slot array, and the root in slot 0 has its tag cleared. No variables are bound, so a long
 * dirty flag guarded by the instance lock only records whether a rebind is pending.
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
 * Root tag "layout/view_chat_input_0".
 */
public class ViewChatInputBindingImpl extends ViewChatInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 line up with the casts in the constructor. Changing a slot number here without
    // changing the matching bindings[] index would hand a view to the wrong parameter or fail the
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clInputContainer, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.ivAudio, 3);
    sViewsWithIds.put(R.id.ivEmoji, 4);
    sViewsWithIds.put(R.id.ivPicture, 5);
    sViewsWithIds.put(R.id.ivSend, 6);
    sViewsWithIds.put(R.id.lottieGiftChat, 7);
  }
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public ViewChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the flag from -1 to 0x1 and schedules the first rebind.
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
    // There are no variables, so any id is accepted and ignored.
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
      // Zeroing the flag is the whole rebind, since no view reads a bound value.
      mDirtyFlags = 0;
    }
  }
}
