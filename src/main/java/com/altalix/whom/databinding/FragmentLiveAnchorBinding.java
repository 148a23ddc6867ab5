/*
 * Static factories that inflate or attach the live anchor layout and return its binding; the class
 * adds no views or variables beyond ViewDataBinding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveAnchorBinding extends ViewDataBinding {
  public FragmentLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The deprecated overloads take an explicit binding component. The others pass
   * DataBindingUtil.getDefaultComponent() and delegate to them, so every path ends in bind or
   * inflateInternal with the same layout resource id.
   */
  @Deprecated
  public static FragmentLiveAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveAnchorBinding)bind(component, view, 2131558629);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveAnchorBinding)inflateInternal(inflater, 2131558629, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflateInternal(inflater, 2131558629,
      null, false, component);
  }

  @NonNull
  public static FragmentLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
