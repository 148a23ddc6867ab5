/*
 * Typed handle for the view_chat_recharge_vip_banner layout. It exposes no views as fields and
 * declares no variables, so callers reach the layout through the base getRoot. Every inflate and
 * bind overload passes this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and DataBindingUtil.getDefaultComponent() is filled in when no component
 * is given.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.view_chat_recharge_vip_banner: the views and variables that its callers use.
 */
public abstract class ViewChatRechargeVipBannerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete subclass passes 0 observed fields.
   */
  protected ViewChatRechargeVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChatRechargeVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRechargeVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRechargeVipBannerBinding>inflateInternal(inflater, R.layout.view_chat_recharge_vip_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRechargeVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRechargeVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ViewChatRechargeVipBannerBinding>inflateInternal(inflater, R.layout.view_chat_recharge_vip_banner, null, false, component);
  }

  public static ViewChatRechargeVipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRechargeVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the result is cast to this type.
    return (ViewChatRechargeVipBannerBinding)bind(component, view, R.layout.view_chat_recharge_vip_banner);
  }
}
