/*
 * Binding for item_selected_user that exposes no view fields, only one bindable avatar String.
 * Callers obtain it through the static inflate or bind factories and then call setAvatar. Because
 * setAvatar is abstract, what the layout does with the string is decided by the concrete subclass.
 * getAvatar returns the last stored value, which is null until one is set.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;

public abstract class ItemSelectedUserBinding extends ViewDataBinding {
  /**
   * Public and starts null; getAvatar returns it as is.
   */
  @Bindable
  public String mAvatar;

  /**
   * Only the root is passed, since the layout exposes no view fields.
   */
  public ItemSelectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and decide how it reaches the views; null is accepted.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @Deprecated
  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_selected_user; attachToRoot decides whether root adopts the view.
    return ViewDataBinding.<ItemSelectedUserBinding>inflateInternal(inflater, R.layout.item_selected_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemSelectedUserBinding>inflateInternal(inflater, R.layout.item_selected_user, null, false, component);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_selected_user hierarchy.
    return (ItemSelectedUserBinding)ViewDataBinding.bind(component, view, R.layout.item_selected_user);
  }

  public static ItemSelectedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
