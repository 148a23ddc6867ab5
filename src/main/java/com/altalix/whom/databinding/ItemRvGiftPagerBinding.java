/*
 * Declares the handles of the gift pager item layout: an IndicatorView and a ViewPager2. The
 * inflate and bind methods without a component pass the default DataBindingComponent to their
 * deprecated overloads. Those call inflateInternal or bind with R.layout.item_rv_gift_pager, which
 * yields the concrete binding for that layout.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.IndicatorView;

public abstract class ItemRvGiftPagerBinding extends ViewDataBinding {
  /**
   * Exposed as a plain view; no binding variable drives it.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * The binding sets no adapter or page here, so callers configure the pager.
   */
  @NonNull
  public final ViewPager2 vp2Gift;

  /**
   * The concrete subclass passes both views already cast from its mapped bindings array, and
   * _localFieldCount is the number of observable fields it watches.
   */
  public ItemRvGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager2 vp2Gift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.vp2Gift = vp2Gift;
  }

  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null when none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvGiftPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. The root is added to it only when attachToParent is true.
    return ViewDataBinding.<ItemRvGiftPagerBinding>inflateInternal(inflater, R.layout.item_rv_gift_pager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied at
    // inflation.
    return ViewDataBinding.<ItemRvGiftPagerBinding>inflateInternal(inflater, R.layout.item_rv_gift_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvGiftPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout, and the layout id selects the concrete binding
    // that the result is cast from.
    return (ItemRvGiftPagerBinding)bind(component, view, R.layout.item_rv_gift_pager);
  }
}
