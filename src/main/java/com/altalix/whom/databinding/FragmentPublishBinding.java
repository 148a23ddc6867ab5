/*
 * Declares the binding type for the publish layout, with final references to seven views and one
 * bindable click listener. The subclass supplies the listener's setter, and the getter reads
 * mListener. The static bind overloads wrap an existing view, and the inflate overloads build the
 * tree from R.layout.fragment_publish. The short forms pass DataBindingUtil's default component to
 * the deprecated forms that take one.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final MaterialButton btnTopic;

  @NonNull
  public final EditText etMoment;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Written by the subclass's setListener and read by getListener and when bindings run; it may be
   * null.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores each view reference once; the subclass supplies them in this order from its mapped
   * array.
   */
  public FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, MaterialButton btnTopic, EditText etMoment,
      NavigationTitleBar navTitleBar, NestedScrollView nestedScrollView, RecyclerView rvPictures,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnTopic = btnTopic;
    this.etMoment = etMoment;
    this.navTitleBar = navTitleBar;
    this.nestedScrollView = nestedScrollView;
    this.rvPictures = rvPictures;
    this.rvTopic = rvTopic;
  }

  /**
   * Implementations store the listener and schedule a rebind so that it reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value set, or null before any setListener call.
    return mListener;
  }

  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding.bind can create the binding for this layout.
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish);
  }

  @Deprecated
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPublishBinding)inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPublishBinding)inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
  }
}
