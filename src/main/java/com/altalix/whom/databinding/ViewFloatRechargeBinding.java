/*
 * Typed handle for the view_float_recharge layout, with a single exposed view, the countdown text
 * view, set once by the constructor. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads that
 * lack a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.view_float_recharge: the views and variables that its callers use.
 */
public abstract class ViewFloatRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountdown;

  /**
   * The concrete subclass casts tvCountdown from slot 1 of its mapped views before calling this.
   */
  protected ViewFloatRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ViewFloatRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // true attaches the result to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFloatRechargeBinding>inflateInternal(inflater, R.layout.view_float_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloatRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root.
    return ViewDataBinding.<ViewFloatRechargeBinding>inflateInternal(inflater, R.layout.view_float_recharge, null, false, component);
  }

  public static ViewFloatRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view already inflated from this layout.
    return (ViewFloatRechargeBinding)bind(component, view, R.layout.view_float_recharge);
  }
}
