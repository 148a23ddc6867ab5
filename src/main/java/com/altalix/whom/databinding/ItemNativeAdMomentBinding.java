/*
 * Declares the data binding for the item_native_ad_moment layout and exposes its one FrameLayout,
 * contentView, as a public final field. Callers either inflate the layout through the static
 * inflate overloads or attach to an existing view with bind. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which hand the layout id to
 * ViewDataBinding. A concrete subclass finds the views and handles rebinding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemNativeAdMomentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  /**
   * The subclass constructor passes in a contentView it has already found in the inflated tree.
   * The base class keeps the component, the root and the local field count.
   */
  public ItemNativeAdMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemNativeAdMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this is the usual entry point for adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNativeAdMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight through with the layout id, keeping their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<ItemNativeAdMomentBinding>inflateInternal(inflater, R.layout.item_native_ad_moment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemNativeAdMomentBinding>inflateInternal(inflater, R.layout.item_native_ad_moment, null, false, component);
  }

  @Deprecated
  public static ItemNativeAdMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here, so the view must come from
    // item_native_ad_moment.
    return (ItemNativeAdMomentBinding)bind(component, view, R.layout.item_native_ad_moment);
  }
}
