/*
 * Declares the view handles of the record group item layout, a LinearLayout container and a date
 * TextView, with no bindable variables. The inflate and bind methods without a component pass the
 * default DataBindingComponent to their deprecated overloads. Those call inflateInternal or bind
 * with R.layout.item_record_group to get the concrete binding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemRecordGroupBinding extends ViewDataBinding {
  /**
   * Exposed as a plain view. No variable of this binding writes to it, so callers fill it
   * directly.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * No binding variable feeds this text, so its content comes from callers.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The concrete subclass passes views already cast from its mapped array, in this parameter
   * order.
   */
  public ItemRecordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. With attachToParent false, the returned root is not added
    // to it.
    return ViewDataBinding.<ItemRecordGroupBinding>inflateInternal(inflater, R.layout.item_record_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file wait until the view joins
    // a container.
    return ViewDataBinding.<ItemRecordGroupBinding>inflateInternal(inflater, R.layout.item_record_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ItemRecordGroupBinding)bind(component, view, R.layout.item_record_group);
  }
}
