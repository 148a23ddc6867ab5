/*
 * Declares the view handles and the iabSku variable of the coin store product item layout, plus
 * static inflate and bind entry points that yield the concrete binding. The inflate and bind
 * overloads without a component pass the default DataBindingComponent to their deprecated
 * counterparts. Those call inflateInternal or bind with R.layout.item_product_coin_store.
 * Subclasses implement setIabSku, which stores the value in mIabSku, and getIabSku reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;
import com.google.android.material.button.MaterialButton;

public abstract class ItemProductCoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrice;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvRewardVipDays;

  /**
   * Holds the current SKU entity. It is null until a setter stores one, and the concrete binding
   * reads it when bindings execute.
   */
  @Bindable
  public IabSkuEntity mIabSku;

  /**
   * The concrete subclass passes in views it has already cast from its mapped bindings array.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ItemProductCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrice, ConstraintLayout clContainer, ImageView ivCoin, TextView tvCoinCount,
      TextView tvRewardVipDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrice = btnPrice;
    this.clContainer = clContainer;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvRewardVipDays = tvRewardVipDays;
  }

  /**
   * Implementations store the entity and schedule a rebind, which refreshes the price, coin count
   * and reward text.
   */
  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  @NonNull
  public static ItemProductCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent only supplies layout parameters unless attachToParent is true, in which case the root
    // is also added to it.
    return ViewDataBinding.<ItemProductCoinStoreBinding>inflateInternal(inflater, R.layout.item_product_coin_store, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ItemProductCoinStoreBinding>inflateInternal(inflater, R.layout.item_product_coin_store, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build over the existing view tree,
    // and the result is cast to this type.
    return (ItemProductCoinStoreBinding)bind(component, view, R.layout.item_product_coin_store);
  }
}
