/*
 * Declares the binding type for item_tab. It exposes five views: a ConstraintLayout container, a
 * RoundedImageView, two ImageViews and a TextView. All inflate and bind overloads end in the
 * ViewDataBinding helpers with R.layout.item_tab, and the non-deprecated ones fill in
 * DataBindingUtil's default component. The subclass created there hands the looked-up views to the
 * protected constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.item_tab: the views and variables that its callers use.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final RoundedImageView ivFlag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCountry;

  /**
   * Parameter order is positional. The subclass passes the views in the same order as these
   * parameters, so swapping two views of the same type, such as ivSearch and ivVip, would compile
   * but bind the wrong views.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemContainer,
      RoundedImageView ivFlag,
      ImageView ivSearch,
      ImageView ivVip,
      TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContainer = clItemContainer;
    this.ivFlag = ivFlag;
    this.ivSearch = ivSearch;
    this.ivVip = ivVip;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // supplies layout params for the new tree's root.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated elsewhere; the cast assumes the view is the root of
    // an item_tab tree.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
