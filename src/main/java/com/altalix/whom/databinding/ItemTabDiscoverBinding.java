/*
 * Declares the binding type for item_tab_discover. It exposes no views, so callers get only the
 * root through getRoot. The inflate overloads pass R.layout.item_tab_discover to
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. The forms without a component
 * use DataBindingUtil's default one.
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
 * Binding for R.layout.item_tab_discover: the views and variables that its callers use.
 */
public abstract class ItemTabDiscoverBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no views mapped by id.
   */
  protected ItemTabDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTabDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both short and long forms reach the same helper
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabDiscoverBinding>inflateInternal(inflater, R.layout.item_tab_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return ViewDataBinding.<ItemTabDiscoverBinding>inflateInternal(inflater, R.layout.item_tab_discover, null, false, component);
  }

  public static ItemTabDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_tab_discover tree.
    return (ItemTabDiscoverBinding)bind(component, view, R.layout.item_tab_discover);
  }
}
