/*
 * Declares the binding for the item_pay_method layout. It holds six view references and a bindable
 * PaymentChannel in mPayChannel. The subclass's setPayChannel stores the channel and schedules a
 * rebind. getPayChannel returns the stored field, so it gives back the last value set, which may
 * be null. The static inflate and bind overloads route through the deprecated component-taking
 * forms, which pass the item_pay_method layout id to ViewDataBinding.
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
import com.altalix.whom.data.model.pay.PaymentChannel;

public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardGemsCount;

  /**
   * Write this field through setPayChannel. Assigning it directly sets no dirty flag, so no rebind
   * happens and the views keep their old values.
   */
  @Bindable
  public PaymentChannel mPayChannel;

  /**
   * The subclass passes views it has already found. The parameter order here must match the casts
   * in the subclass constructor, or views land in the wrong fields.
   */
  public ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCheck, ImageView ivCoin, ImageView ivPayIcon,
      TextView tvPrice, TextView tvRewardGemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.ivPayIcon = ivPayIcon;
    this.tvPrice = tvPrice;
    this.tvRewardGemsCount = tvRewardGemsCount;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so that the icon
   * and bonus views refresh on the next pass.
   */
  public abstract void setPayChannel(@Nullable PaymentChannel payChannel);

  @Nullable
  public PaymentChannel getPayChannel() {
    return mPayChannel;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged together with the item_pay_method
    // layout id.
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, null, false, component);
  }

  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pay_method.
    return (ItemPayMethodBinding)bind(component, view, R.layout.item_pay_method);
  }
}
