/*
 * Exposes the ten views of R.layout.fragment_end_round as final fields, plus one bindable click
 * listener. Static factories inflate that layout or bind to a tree of it that already exists.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. When no component is given, DataBindingUtil.getDefaultComponent() is supplied. setListener
 * is left to a subclass, which stores into mListener and schedules the rebind that attaches it to
 * views; getListener only reads the field.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Binding for R.layout.fragment_end_round: the views and variables that its callers use.
 */
public abstract class FragmentEndRoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnThrownAgain;

  @NonNull
  public final Button btnToHomepage;

  @NonNull
  public final ImageView ivHeartBreak;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvDiscoveredCount;

  @NonNull
  public final TextView tvLikeReceiveCount;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMutualLikesCount;

  @NonNull
  public final TextView tvNoRightTips;

  /**
   * Null until setListener is called. The subclass attaches this one instance to each view it
   * wires for clicks.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores views in the order the subclass passes them. Several parameters share a type (five
   * TextViews, two Buttons), so a swapped argument would still compile but point fields at the
   * wrong views.
   */
  protected FragmentEndRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnThrownAgain,
      Button btnToHomepage,
      ImageView ivHeartBreak,
      NavigationTitleBar navTitleBar,
      RecyclerView rvAvatar,
      TextView tvDiscoveredCount,
      TextView tvLikeReceiveCount,
      TextView tvLikes,
      TextView tvMutualLikesCount,
      TextView tvNoRightTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThrownAgain = btnThrownAgain;
    this.btnToHomepage = btnToHomepage;
    this.ivHeartBreak = ivHeartBreak;
    this.navTitleBar = navTitleBar;
    this.rvAvatar = rvAvatar;
    this.tvDiscoveredCount = tvDiscoveredCount;
    this.tvLikeReceiveCount = tvLikeReceiveCount;
    this.tvLikes = tvLikes;
    this.tvMutualLikesCount = tvMutualLikesCount;
    this.tvNoRightTips = tvNoRightTips;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndRoundBinding>inflateInternal(inflater, R.layout.fragment_end_round, root, attachToRoot, component);
  }

  /**
   * Inflates detached, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndRoundBinding>inflateInternal(inflater, R.layout.fragment_end_round, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_end_round layout.
   */
  public static FragmentEndRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEndRoundBinding)bind(component, view, R.layout.fragment_end_round);
  }
}
