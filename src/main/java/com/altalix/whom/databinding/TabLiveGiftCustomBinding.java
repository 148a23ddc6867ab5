/*
 * Declares the binding type for tab_live_gift_custom, which exposes no views, so only the root is
 * reachable. The static inflate methods build a new tree from R.layout.tab_live_gift_custom, and
 * bind wraps a root that already exists. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
 * Binding for R.layout.tab_live_gift_custom: the views and variables that its callers use.
 */
public abstract class TabLiveGiftCustomBinding extends ViewDataBinding {
  /**
   * Has no view parameters, so a subclass passes just the component, root and observed-field
   * count.
   */
  protected TabLiveGiftCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately.
    return ViewDataBinding.<TabLiveGiftCustomBinding>inflateInternal(inflater, R.layout.tab_live_gift_custom, root, attachToRoot, component);
  }

  @NonNull
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the root detached and without layout params
    // from a parent.
    return ViewDataBinding.<TabLiveGiftCustomBinding>inflateInternal(inflater, R.layout.tab_live_gift_custom, null, false, component);
  }

  public static TabLiveGiftCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLiveGiftCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tab_live_gift_custom tree.
    return (TabLiveGiftCustomBinding)bind(component, view, R.layout.tab_live_gift_custom);
  }
}
