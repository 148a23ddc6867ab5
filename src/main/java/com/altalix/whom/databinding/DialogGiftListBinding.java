/*
 * Gives access to the three views of the gift list dialog: a recharge button, a gift RecyclerView
 * and a coins text. Each is a non-null final field. The inflate overloads create
 * R.layout.dialog_gift_list and wrap it, and bind wraps an existing root. All of them reach
 * ViewDataBinding. With no data variables declared, callers set the list adapter and the coins
 * text themselves through these fields.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;

/**
 * Binding for R.layout.dialog_gift_list: the views and variables that its callers use.
 */
public abstract class DialogGiftListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvCoins;

  /**
   * The three views come in the order the concrete class casts them.
   */
  protected DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge,
      RecyclerView rvGifts,
      TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.rvGifts = rvGifts;
    this.tvCoins = tvCoins;
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_gift_list and returns the binding attached to its
    // root.
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
  }

  public static DialogGiftListBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_gift_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id with a cast.
    return (DialogGiftListBinding)bind(component, view, R.layout.dialog_gift_list);
  }
}
