/*
 * Gives the dialog_select_country layout a typed handle on its RecyclerView, rvTabs. The static
 * inflate and bind overloads all reach ViewDataBinding, supplying DataBindingUtil's default
 * component when the caller gives none. They return the binding for the inflated or existing view,
 * and the subclass supplies the view through the protected constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;

/**
 * Binding for R.layout.dialog_select_country: the views and variables that its callers use.
 */
public abstract class DialogSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabs;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view reference is
   * stored as given.
   */
  protected DialogSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabs = rvTabs;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, null, false, component);
  }

  public static DialogSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_select_country for the cast to this type to hold.
    return (DialogSelectCountryBinding)bind(component, view, R.layout.dialog_select_country);
  }
}
