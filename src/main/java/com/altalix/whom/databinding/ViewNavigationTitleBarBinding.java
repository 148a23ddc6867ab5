/*
 * Holds typed references to the six views of view_navigation_title_bar and offers static factories
 * that inflate or bind that layout. It declares no bindable variables, so callers set titles and
 * click handling directly on the exposed views. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the base
 * library's inflateInternal with R.layout.view_navigation_title_bar. bind reuses the base bind
 * with the same layout id, and the subclass constructor receives the located views in the
 * parameter order declared here.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.altalix.whom.R;

public abstract class ViewNavigationTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final Space spaceNavTitleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Only stores the views. The generated subclass passes 0 local fields and the layout root as
   * clRoot.
   */
  public ViewNavigationTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivBack,
      AppCompatImageView ivMenu, Space spaceNavTitleBar, AppCompatTextView tvTitle,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.spaceNavTitleBar = spaceNavTitleBar;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ViewNavigationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationTitleBarBinding>inflateInternal(inflater, R.layout.view_navigation_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, for callers that place the root view themselves.
    return ViewDataBinding.<ViewNavigationTitleBarBinding>inflateInternal(inflater, R.layout.view_navigation_title_bar, null, false, component);
  }

  public static ViewNavigationTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a view_navigation_title_bar layout.
    return (ViewNavigationTitleBarBinding)bind(component, view, R.layout.view_navigation_title_bar);
  }
}
