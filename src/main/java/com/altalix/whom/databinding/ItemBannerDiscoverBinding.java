/*
 * Gives typed access to the views of the item_banner_discover layout: a container FrameLayout, a
 * banner ImageView and an SVGA view, all held in final fields. Static factories either inflate the
 * layout or bind a view that already exists. The non-deprecated factories fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads. Those overloads pass
 * R.layout.item_banner_discover to the ViewDataBinding base helpers and cast the result to this
 * type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.FixSVGAImageView;

public abstract class ItemBannerDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FixSVGAImageView svgaView;

  /**
   * The subclass constructor passes the views it found, in this parameter order, and
   * _localFieldCount goes straight to the base class.
   */
  public ItemBannerDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBanner, FixSVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBanner = ivBanner;
    this.svgaView = svgaView;
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemBannerDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the base helper builds, so the cast
    // holds only for a view from item_banner_discover.
    return (ItemBannerDiscoverBinding)bind(component, view, R.layout.item_banner_discover);
  }

  @Deprecated
  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // parameters.
    return (ItemBannerDiscoverBinding)inflateInternal(inflater, R.layout.item_banner_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ItemBannerDiscoverBinding)inflateInternal(inflater, R.layout.item_banner_discover, null, false, component);
  }
}
