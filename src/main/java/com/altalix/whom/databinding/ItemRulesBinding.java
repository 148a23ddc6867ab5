/*
 * Declares the handle of the rules item layout, whose only bound view is a TextView, tvRule. The
 * inflate and bind methods without a component forward the default DataBindingComponent to their
 * deprecated overloads. Those call inflateInternal or bind with R.layout.item_rules to obtain the
 * concrete binding.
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

public abstract class ItemRulesBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, so this TextView is the layout's root.
   */
  @NonNull
  public final TextView tvRule;

  /**
   * tvRule arrives already cast by the subclass, and _localFieldCount is the number of observable
   * fields it watches.
   */
  public ItemRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. The root is added to it only when attachToParent is true.
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied at
    // inflation.
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for an existing view tree, and the result is cast
    // to this type.
    return (ItemRulesBinding)bind(component, view, R.layout.item_rules);
  }
}
