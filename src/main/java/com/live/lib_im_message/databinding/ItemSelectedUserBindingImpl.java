/*
 * Binds the item_selected_user layout, where one String variable, the avatar, is loaded into a
 * rounded image view found by its binding tag. setAvatar stores the value and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings reloads the image whenever either bit is set.
 * setVariable routes the avatar id to setAvatar, so code that sets variables by id takes the same
 * path.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.lib_im_message.BR;
import com.live.lib_im_message.R;

/**
 * Root tag "layout/item_selected_user_0"; views without a field: binding_1 RoundedImageView (avatar).
 */
public class ItemSelectedUserBindingImpl extends ItemSelectedUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no ID map here: the image view is found through its binding_1 tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final View mboundView0;
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
  /**
   * -1 sets every bit, so the first pass loads whatever avatar is held, even null.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSelectedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding_1 tag once mapBindings has placed the view in slot 1.
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind; the avatar's own bit is 0x1.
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
    if (BR.avatar == variableId) {
      setAvatar((java.lang.String) variable);
    }
    else {
      // Unknown ids return false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatar(@Nullable java.lang.String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear the flags. A
      // change made while a pass runs therefore stays pending for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.avatar);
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
    // The field is read after the flags are cleared, so a value set just before this read is bound
    // now, and its bit causes one extra pass.
    java.lang.String avatar = mAvatar;
    // The 0x3 mask covers both bits. For example, after only invalidateAll the flags are 0x2, 0x2
    // & 0x3 = 0x2, and the image reloads.
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes no placeholder and a null blur flag, which load treats as not blurred.
      com.live.message.util.ViewDataBindingExt.load$lib_im_message_release(this.mboundView1, avatar, null, null);
    }
  }
}
