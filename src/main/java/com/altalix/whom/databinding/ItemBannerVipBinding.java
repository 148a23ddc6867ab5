/*
 * Gives typed access to the views of the item_banner_vip layout: the root ConstraintLayout, a
 * banner ImageView and a title TextView, kept in final fields. Static factories either inflate the
 * layout or bind a view that already exists. The non-deprecated factories take DataBindingUtil's
 * default component and forward it to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.item_banner_vip and cast the result to this type.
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

import com.altalix.whom.R;

public abstract class ItemBannerVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView ivTitle;

  /**
   * Parameter order matches the arguments the subclass passes from its mapped bindings array.
   */
  public ItemBannerVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBanner, TextView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
  }

  /**
   * Binds a view already inflated from item_banner_vip instead of creating a new one.
   */
  public static ItemBannerVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that the base helper builds, so the cast fits only
    // views of this layout.
    return (ItemBannerVipBinding)bind(component, view, R.layout.item_banner_vip);
  }

  @Deprecated
  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return (ItemBannerVipBinding)inflateInternal(inflater, R.layout.item_banner_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any
    // hierarchy.
    return (ItemBannerVipBinding)inflateInternal(inflater, R.layout.item_banner_vip, null, false, component);
  }
}
