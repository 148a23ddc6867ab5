/*
 * Holds the title bar and message list of the fragment_official layout and offers static helpers
 * that inflate or bind it. Helpers without a component argument fill in DataBindingUtil's default
 * component and delegate. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_official.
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
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public abstract class FragmentOfficialBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Only stores the located views; the superclass receives the local field count.
   */
  public FragmentOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar, RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvMessages = rvMessages;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the inflated root gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_official, using the default component.
   */
  public static FragmentOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfficialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_official);
  }
}
