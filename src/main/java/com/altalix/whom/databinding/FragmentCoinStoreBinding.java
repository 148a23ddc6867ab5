/*
 * Exposes the views of the coin store layout (two buttons, a container, the title bar, the product
 * list and a countdown text) and one bindable value, the IabSkuEntity for the first-offer area.
 * Callers set it through setFirstIabSku, whose subclass implementation schedules the views to
 * refresh. getFirstIabSku returns the last value set, or null. Instances come from the inflate
 * overloads or from bind on an existing view, all resolved against R.layout.fragment_coin_store.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.pay.IabSkuEntity;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Binding for R.layout.fragment_coin_store: the views and variables that its callers use.
 */
public abstract class FragmentCoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCoins;

  @NonNull
  public final Button btnFirstPrice;

  @NonNull
  public final ConstraintLayout clFirstContainer;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvCoinProducts;

  @NonNull
  public final TextView tvCountdown;

  @Bindable
  protected IabSkuEntity mFirstIabSku;

  protected FragmentCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCoins,
      Button btnFirstPrice,
      ConstraintLayout clFirstContainer,
      NavigationTitleBar navTitleBar,
      RecyclerView rvCoinProducts,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoins = btnCoins;
    this.btnFirstPrice = btnFirstPrice;
    this.clFirstContainer = clFirstContainer;
    this.navTitleBar = navTitleBar;
    this.rvCoinProducts = rvCoinProducts;
    this.tvCountdown = tvCountdown;
  }

  /**
   * Null is accepted and clears the bound price and count text on the next pass.
   */
  public abstract void setFirstIabSku(@Nullable IabSkuEntity firstIabSku);

  @Nullable
  public IabSkuEntity getFirstIabSku() {
    return mFirstIabSku;
  }

  @NonNull
  public static FragmentCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinStoreBinding>inflateInternal(inflater, R.layout.fragment_coin_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<FragmentCoinStoreBinding>inflateInternal(inflater, R.layout.fragment_coin_store, null, false, component);
  }

  public static FragmentCoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coin_store.
    return (FragmentCoinStoreBinding)bind(component, view, R.layout.fragment_coin_store);
  }
}
