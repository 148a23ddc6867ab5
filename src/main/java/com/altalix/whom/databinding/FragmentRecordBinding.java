/*
 * Gives typed access to the views of the record screen and two ways to create it: inflate the
 * layout, or bind a view that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those overloads
 * resolve the layout as R.layout.fragment_record.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.altalix.whom.ui.customviews.StateViewLayout;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Arguments are taken by position, so a subclass must pass each view in the slot that matches
   * its field.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar, RecyclerView rvRecord, StateViewLayout stateView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvRecord = rvRecord;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up for the fragment_record layout.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
