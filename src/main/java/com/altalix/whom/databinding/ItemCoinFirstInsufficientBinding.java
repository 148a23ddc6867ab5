/*
 * Abstract binding for the item_coin_first_insufficient layout. It exposes the layout's ten views
 * as final public fields and holds the bindable IabSkuEntity that the concrete subclass turns into
 * text and visibility. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and fills in DataBindingUtil's default component
 * when the caller gives none. Binding logic and setIabSku live in the subclass; this class only
 * keeps references.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;

public abstract class ItemCoinFirstInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout clTextContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVipDays;

  /**
   * Written by the subclass's setIabSku before it marks the binding dirty, returned by getIabSku,
   * and read once per pass in executeBindings; null renders the default zero values.
   */
  @Bindable
  public IabSkuEntity mIabSku;

  /**
   * The view arguments arrive already cast from the mapBindings array, in field order rather than
   * slot order; _localFieldCount sizes the base class's observable-field tracking, and the
   * subclass passes 0.
   */
  public ItemCoinFirstInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LinearLayout clTextContainer, ImageView ivCoin,
      LinearLayout llPriceContainer, TextView tvCount, AppCompatTextView tvCountdown,
      AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice, AppCompatTextView tvSave,
      AppCompatTextView tvVipDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clTextContainer = clTextContainer;
    this.ivCoin = ivCoin;
    this.llPriceContainer = llPriceContainer;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvVipDays = tvVipDays;
  }

  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  @NonNull
  public static ItemCoinFirstInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinFirstInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinFirstInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ItemCoinFirstInsufficientBinding>inflateInternal(inflater, R.layout.item_coin_first_insufficient, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinFirstInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<ItemCoinFirstInsufficientBinding>inflateInternal(inflater, R.layout.item_coin_first_insufficient, root, attachToRoot, component);
  }

  public static ItemCoinFirstInsufficientBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinFirstInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_coin_first_insufficient, since that
    // layout id selects the binding class.
    return (ItemCoinFirstInsufficientBinding)bind(component, view, R.layout.item_coin_first_insufficient);
  }
}
