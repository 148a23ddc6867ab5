/*
 * Typed view holder for the dialog_first_recharge layout. It exposes two ConstraintLayouts, a
 * price button, three ImageViews, an ExoPlayer PlayerView and four TextViews. Unlike a plain view
 * holder, it also carries one bindable variable of type IabSkuEntity: this class stores it and
 * returns it, while setting it is left to a concrete subclass. The static inflate and bind
 * factories send the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * return that subclass.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrice;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * Bindable layout variable holding the sku entity. It is null until the subclass's setter
   * assigns it, and getFirstIabSku returns it as is.
   */
  @Bindable
  public IabSkuEntity mFirstIabSku;

  /**
   * The eleven views are assigned once, in parameter order. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrice, ConstraintLayout clContainer, ConstraintLayout clProductContainer,
      ImageView ivClose, ImageView ivCoin, ImageView ivCover, PlayerView playerView,
      TextView tvCoinCount, TextView tvCountdown, TextView tvDiscount, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrice = btnPrice;
    this.clContainer = clContainer;
    this.clProductContainer = clProductContainer;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivCover = ivCover;
    this.playerView = playerView;
    this.tvCoinCount = tvCoinCount;
    this.tvCountdown = tvCountdown;
    this.tvDiscount = tvDiscount;
    this.tvRewardCount = tvRewardCount;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public IabSkuEntity getFirstIabSku() {
    // Returns whatever value was last stored, and may be null.
    return mFirstIabSku;
  }

  /**
   * Declared abstract, so this class only holds the field and getter; the subclass supplies both
   * the store and any view refresh it performs.
   */
  public abstract void setFirstIabSku(@Nullable IabSkuEntity firstIabSku);

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view inflated from dialog_first_recharge.
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
