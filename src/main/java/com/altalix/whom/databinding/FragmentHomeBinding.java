/*
 * Holds the home screen's views: a tab bar, a pager, and a country picker made of a container, a
 * flag image, a label and an arrow. Static factories return them either from a new inflation or by
 * wrapping an existing root. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that call ViewDataBinding.inflateInternal with one fixed
 * id. bind reaches the base class's bind the same way. The six view fields are final and set once
 * by the subclass constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 首页
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountryContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final ViewPager2 vp2Home;

  /**
   * Passes the component, root and field count to the base class, then stores the six views as
   * given.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountryContainer, ImageView ivArrow, RoundedImageView ivCountry,
      TabLayout tabLayoutHome, TextView tvCountry, ViewPager2 vp2Home) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountryContainer = clCountryContainer;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.tabLayoutHome = tabLayoutHome;
    this.tvCountry = tvCountry;
    this.vp2Home = vp2Home;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same id appears in both inflateInternal calls and in bind, and all three must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, 2131558624, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not attached to any
    // container.
    return ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields this binding type for the shared id.
    return (FragmentHomeBinding)bind(component, view, 2131558624);
  }
}
