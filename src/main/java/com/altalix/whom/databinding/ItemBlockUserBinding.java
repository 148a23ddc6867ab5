/*
 * Gives typed access to the item_block_user layout: an avatar RoundedImageView, a remove ImageView
 * and a name TextView. It also holds a bindable User variable. getUser returns the stored user,
 * and setUser is left to the subclass, which stores it and schedules the views to update. Static
 * factories inflate the layout or bind an existing view. The non-deprecated factories forward
 * DataBindingUtil's default component to the deprecated overloads, which pass
 * R.layout.item_block_user to the ViewDataBinding helpers.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.user.User;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last User given to setUser. While it is null, the subclass binds null for both the
   * avatar and the name.
   */
  @Bindable
  public User mUser;

  public ItemBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivRemove, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Implementations store the user, mark it dirty and request a rebind; the views change later in
   * executeBindings, not in this call.
   */
  public abstract void setUser(@Nullable User user);

  public static ItemBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built, so the cast holds only for views of
    // item_block_user.
    return (ItemBlockUserBinding)bind(component, view, R.layout.item_block_user);
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlockUserBinding)inflateInternal(inflater, R.layout.item_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view.
    return (ItemBlockUserBinding)inflateInternal(inflater, R.layout.item_block_user, null, false, component);
  }
}
