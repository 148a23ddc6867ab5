/*
 * Abstract binding for the item_coin_insufficient layout. It holds the layout's six views as final
 * public fields, plus a bindable IabSkuEntity that the concrete subclass renders. Every static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil's default component when none is given. Compared with
 * the first-insufficient binding it has no countdown, original-price or price-container views.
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

import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;

public abstract class ItemCoinInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVipDays;

  /**
   * Assigned by the subclass's setIabSku and read once per pass during executeBindings; a null
   * value renders zero counts and no price.
   */
  @Bindable
  public IabSkuEntity mIabSku;

  /**
   * Parameters follow field order; the subclass casts each one from its mapBindings slot before
   * passing it in.
   */
  public ItemCoinInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTextContainer, ImageView ivCoin, TextView tvCount,
      AppCompatTextView tvPrice, AppCompatTextView tvSave, AppCompatTextView tvVipDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextContainer = clTextContainer;
    this.ivCoin = ivCoin;
    this.tvCount = tvCount;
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
  public static ItemCoinInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<ItemCoinInsufficientBinding>inflateInternal(inflater, R.layout.item_coin_insufficient, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins the given parent during inflation.
    return ViewDataBinding.<ItemCoinInsufficientBinding>inflateInternal(inflater, R.layout.item_coin_insufficient, root, attachToRoot, component);
  }

  public static ItemCoinInsufficientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from item_coin_insufficient, the layout id passed
    // here.
    return (ItemCoinInsufficientBinding)bind(component, view, R.layout.item_coin_insufficient);
  }
}
