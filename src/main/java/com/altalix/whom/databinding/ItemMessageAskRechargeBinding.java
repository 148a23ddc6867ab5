/*
 * Holds typed handles to the six id-bearing views of the item_message_ask_recharge layout: a send
 * button, the root constraint layout, a cover image, content text, and two AppCompat text views
 * for price and recharge. No binding variable is declared, so callers fill these views themselves.
 * Static inflate and bind overloads reach ViewDataBinding with this layout's id, and the shorter
 * ones supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMessageAskRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRecharge;

  /**
   * Only stores the references passed in. The subclass's array slots decide which view lands in
   * which field.
   */
  public ItemMessageAskRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSend, ConstraintLayout clRoot, ImageView ivCover,
      TextView tvContent, AppCompatTextView tvPrice, AppCompatTextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ItemMessageAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageAskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageAskRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAskRechargeBinding>inflateInternal(inflater, R.layout.item_message_ask_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller adds the view and no container layout params are
    // applied.
    return ViewDataBinding.<ItemMessageAskRechargeBinding>inflateInternal(inflater, R.layout.item_message_ask_recharge, null, false, component);
  }

  @Deprecated
  public static ItemMessageAskRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return (ItemMessageAskRechargeBinding)bind(component, view, R.layout.item_message_ask_recharge);
  }
}
