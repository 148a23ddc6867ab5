/*
 * Typed handle for the view_ask_recharge_live layout that holds its send button and recharge text
 * view as final fields assigned once by the constructor. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * runtime returns the concrete subclass for that layout. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.view_ask_recharge_live: the views and variables that its callers use.
 */
public abstract class ViewAskRechargeLiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatTextView tvRecharge;

  /**
   * btnSend and tvRecharge come from the concrete subclass, which casts them out of its mapped
   * views array, and they are never reassigned afterwards.
   */
  protected ViewAskRechargeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend,
      AppCompatTextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ViewAskRechargeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached and
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskRechargeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskRechargeLiveBinding>inflateInternal(inflater, R.layout.view_ask_recharge_live, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskRechargeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskRechargeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag yield a detached root view.
    return ViewDataBinding.<ViewAskRechargeLiveBinding>inflateInternal(inflater, R.layout.view_ask_recharge_live, null, false, component);
  }

  public static ViewAskRechargeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskRechargeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the base result to this type.
    return (ViewAskRechargeLiveBinding)bind(component, view, R.layout.view_ask_recharge_live);
  }
}
