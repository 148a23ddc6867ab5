/*
 * Declares the abstract binding for a coin product row: five public views and the bindable
 * IabSkuEntity, with setIabSku implemented by the subclass. The constructor stores the views it
 * receives, and their position in the argument list decides which field gets which view. Each
 * inflate and bind overload reaches ViewDataBinding with the same layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.pay.IabSkuEntity;

public abstract class ItemLiveCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRewardVip;

  /**
   * Assign it through setIabSku; setting the field directly raises no dirty bit, so the views
   * would not update.
   */
  @Bindable
  public IabSkuEntity mIabSku;

  public ItemLiveCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductContainer, ImageView ivCoin, TextView tvCoinCount,
      AppCompatTextView tvPrice, AppCompatTextView tvRewardVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductContainer = clProductContainer;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
    this.tvRewardVip = tvRewardVip;
  }

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; otherwise root serves
    // only as the parent for layout parameters.
    return ViewDataBinding.<ItemLiveCoinBinding>inflateInternal(inflater, 2131558714, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ItemLiveCoinBinding>inflateInternal(inflater, 2131558714, null, false, component);
  }

  public static ItemLiveCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (ItemLiveCoinBinding)bind(component, view, 2131558714);
  }
}
