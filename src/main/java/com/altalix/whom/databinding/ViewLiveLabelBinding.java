/*
 * Typed handle for the view_live_label layout, with no view fields and no variables, so callers
 * use the base getRoot. Each inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.view_live_label: the views and variables that its callers use.
 */
public abstract class ViewLiveLabelBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the concrete subclass passes 0 observed fields.
   */
  protected ViewLiveLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // true attaches the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveLabelBinding>inflateInternal(inflater, R.layout.view_live_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewLiveLabelBinding>inflateInternal(inflater, R.layout.view_live_label, null, false, component);
  }

  public static ViewLiveLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view already inflated from this layout.
    return (ViewLiveLabelBinding)bind(component, view, R.layout.view_live_label);
  }
}
