/*
 * Gives typed access to the item_anchor_avatar layout: one rounded avatar image view, plus the
 * bindable anchor value that feeds it. Each static bind and inflate overload ends in the base
 * class bind or inflateInternal with this layout's id, then casts the result to this type.
 * Subclasses supply setAnchor, which must store the value in mAnchor so that getAnchor returns it.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Written only through the subclass setter, so it stays null until a value is set.
   */
  @Bindable
  public AnchorInfo mAnchor;

  public ItemAnchorAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component from
   * DataBindingUtil.
   */
  public static ItemAnchorAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default.
   */
  @Deprecated
  public static ItemAnchorAvatarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAnchorAvatarBinding)bind(bindingComponent, view, R.layout.item_anchor_avatar);
  }

  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAnchorAvatarBinding)inflateInternal(inflater, R.layout.item_anchor_avatar, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAnchorAvatarBinding)inflateInternal(inflater, R.layout.item_anchor_avatar, null, false, bindingComponent);
  }
}
