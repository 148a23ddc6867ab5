/*
 * Exposes the views of the fragment_message layout as final fields, along with one bindable click
 * listener. Static factories either inflate that layout or attach to an already inflated view. A
 * concrete subclass passes in the view references and implements setListener. Every factory ends
 * in the library's inflateInternal or bind with R.layout.fragment_message, so the returned object
 * always belongs to that layout.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragment_message: the views and variables that its callers use.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvChats;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFreeCoins;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvVideoHistory;

  /**
   * Holds the listener last given to setListener and is read when bindings run; it stays null
   * until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * View arguments arrive in the same order as the fields. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ImageView ivClear,
      RecyclerView rvConversation,
      StateViewLayout stateView,
      SwipeRefreshLayout swipeLayout,
      TextView tvChats,
      TextView tvFollowing,
      TextView tvFreeCoins,
      TextView tvOfficial,
      TextView tvVideoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivClear = ivClear;
    this.rvConversation = rvConversation;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
    this.tvChats = tvChats;
    this.tvFollowing = tvFollowing;
    this.tvFreeCoins = tvFreeCoins;
    this.tvOfficial = tvOfficial;
    this.tvVideoHistory = tvVideoHistory;
  }

  /**
   * Null is accepted, and the concrete binding decides how the value reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored value as is, so it can be null.
    return mListener;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one. When attachToRoot is
    // false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated because it takes an explicit component; the
    // non-deprecated overloads route here with the default component.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root is inflated unattached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_message inflation; the library result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
