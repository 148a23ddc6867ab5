/*
 * Holds typed references to the views of the dialog_live_coin_store layout: two images, a product
 * list and two text views. There are no bindable variables, and the static inflate and bind
 * methods pass the layout id to the data binding library, which returns an instance whose
 * constructor fills these fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;

public abstract class DialogLiveCoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvCoinProduct;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMyCoins;

  /**
   * Stores views already located by the subclass; _localFieldCount goes to the superclass for
   * observable-field tracking.
   */
  public DialogLiveCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTop, RecyclerView rvCoinProduct, TextView tvCoinCount,
      TextView tvMyCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rvCoinProduct = rvCoinProduct;
    this.tvCoinCount = tvCoinCount;
    this.tvMyCoins = tvMyCoins;
  }

  /**
   * With attachToRoot true the view is added to root, and otherwise root only supplies layout
   * parameters; the default component is used.
   */
  @NonNull
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is not attached.
   */
  @NonNull
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_live_coin_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_live_coin_store, null, false, component);
  }

  /**
   * The view must be the root of a dialog_live_coin_store layout, since binding is resolved by
   * that layout id.
   */
  public static DialogLiveCoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveCoinStoreBinding)bind(component, view, R.layout.dialog_live_coin_store);
  }
}
