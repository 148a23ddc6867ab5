/*
 * An abstract binding that holds rbSelected, the layout's one view with an id, plus the avatar and
 * username variables. ItemConvBindingImpl supplies the setters, which store a value and schedule a
 * rebind; the getters here only read it back. The static inflate and bind methods create or attach
 * a binding through ViewDataBinding, using the default component or, in the deprecated overloads,
 * one passed in.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.live.lib_im_message.R;

/**
 * Binding for R.layout.item_conv: the views and variables that its callers use.
 */
public abstract class ItemConvBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelected;

  /**
   * Read by getAvatar. Only the subclass setter writes it, and that setter also marks the avatar
   * for rebinding.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mUsername;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ItemConvBindingImpl
   * passes 0.
   */
  protected ItemConvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelected = rbSelected;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static ItemConvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConvBinding>inflateInternal(inflater, R.layout.item_conv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params from a
    // parent are not applied.
    return ViewDataBinding.<ItemConvBinding>inflateInternal(inflater, R.layout.item_conv, null, false, component);
  }

  public static ItemConvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning an ItemConvBinding for R.layout.item_conv. In the
    // library mapper, that requires a root view tagged "layout/item_conv_0".
    return (ItemConvBinding)bind(component, view, R.layout.item_conv);
  }
}
