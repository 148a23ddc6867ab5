/*
 * Holds typed references to the seven views of view_purchase_item and offers static factories that
 * inflate or bind that layout. No bindable variables exist, so callers fill the texts, images and
 * selection state through these fields. The overloads without a component add DataBindingUtil's
 * default component and forward to deprecated overloads, which call inflateInternal or the base
 * bind with R.layout.view_purchase_item. The generated subclass supplies the views to the
 * constructor in the declared parameter order.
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
import com.altalix.whom.ui.customviews.GradientView;

public abstract class ViewPurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns the views. The subclass passes 0 local fields and the layout root as clRoot.
   */
  public ViewPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, GradientView gradientView, ImageView ivBg, ImageView ivSelect,
      TextView tvCoins, AppCompatTextView tvDiscount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.gradientView = gradientView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPurchaseItemBinding>inflateInternal(inflater, R.layout.view_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ViewPurchaseItemBinding>inflateInternal(inflater, R.layout.view_purchase_item, null, false, component);
  }

  public static ViewPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_purchase_item layout.
    return (ViewPurchaseItemBinding)bind(component, view, R.layout.view_purchase_item);
  }
}
