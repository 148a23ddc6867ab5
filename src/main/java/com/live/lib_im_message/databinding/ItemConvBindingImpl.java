/*
 * The concrete binding for the item layout. The constructor maps the root and its child views,
 * clears their tags, and marks everything dirty. Each setter then sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and updates only
 * the views whose variables changed: the image through ViewDataBindingExt.load and the text
 * through TextViewBindingAdapter.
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
 * Root tag "layout/item_conv_0"; views without a field: binding_1 RoundedImageView (avatar), binding_2 TextView (username).
 */
public class ItemConvBindingImpl extends ItemConvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rbSelected is found by its id and stored at index 3 of the four-slot array that mapBindings
    // fills, after the tagged views at indices 0 to 2.
    sViewsWithIds.put(R.id.rbSelected, 3);
  }
  @NonNull
  private final View mboundView0;
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Bit 0x1 is avatar, 0x2 is username and 0x4 means everything. The value is -1 until the
   * constructor's invalidateAll sets it.
   */
  private long mDirtyFlags = -1L;

  public ItemConvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemConvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // Each view's tag is cleared once the view has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the everything bit. executeBindings tests 0x5 and 0x6, so both views refresh on the
      // next pass.
      mDirtyFlags = 0x4L;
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
    // An id other than avatar or username, such as BR.discoverMsg, returns false. A value that is
    // not a String throws ClassCastException.
    if (BR.avatar == variableId) {
      setAvatar((java.lang.String) variable);
    }
    else if (BR.username == variableId) {
      setUsername((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatar(@Nullable java.lang.String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      // The bit is ORed in, so setting avatar and then username before a rebind gives 0x3, and
      // both views update in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.avatar);
    super.requestRebind();
  }

  @Override
  public void setUsername(@Nullable java.lang.String Username) {
    this.mUsername = Username;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.username);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observable fields tracked, no field change is handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and cleared under the lock, a setter that runs during binding
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatar = mAvatar;
    java.lang.String username = mUsername;
    // 0x5 is the avatar bit or the everything bit. Flags of 0x2, from setUsername alone, leave the
    // image untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      com.live.message.util.ViewDataBindingExt.load$lib_im_message_release(this.mboundView1, avatar, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, username);
    }
  }
}
