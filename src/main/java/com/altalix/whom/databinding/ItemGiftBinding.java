/*
 * Typed holder for the three views of the item_gift layout and a bindable VPBProp item. Its
 * factories inflate item_gift or bind an existing view through ViewDataBinding, which returns the
 * concrete subclass. setItem is abstract, so that subclass decides how the item reaches the views.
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

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.VPBProp;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCoins;

  /**
   * Holds the VPBProp last passed to setItem and is null before that; getItem returns it
   * unchanged.
   */
  @Bindable
  public VPBProp mItem;

  /**
   * The subclass must pass the three views in this order, since they are stored as received.
   */
  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoins, ImageView ivThumb, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoins = ivCoins;
    this.ivThumb = ivThumb;
    this.tvCoins = tvCoins;
  }

  public abstract void setItem(@Nullable VPBProp item);

  @Nullable
  public VPBProp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the layout params on the XML root unused, and attachToRoot only matters
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view built from item_gift, using the given component.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
