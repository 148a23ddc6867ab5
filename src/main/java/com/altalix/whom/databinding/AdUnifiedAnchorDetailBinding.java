/*
 * Gives typed access to the views of the ad_unified_anchor_detail layout: an icon card, headline,
 * body and call-to-action text views, the ad's ConstraintLayout and a content FrameLayout. inflate
 * creates the layout through ViewDataBinding.inflateInternal, and bind wraps a view tree that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated ones. The constructor only stores the views that the concrete
 * subclass looked up.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class AdUnifiedAnchorDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final FrameLayout frContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view is kept in the final field of
   * the same name.
   */
  public AdUnifiedAnchorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline,
      ConstraintLayout adView, FrameLayout frContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.frContent = frContent;
  }

  @NonNull
  public static AdUnifiedAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdUnifiedAnchorDetailBinding>inflateInternal(inflater, R.layout.ad_unified_anchor_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnifiedAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and has no container layout
    // parameters.
    return ViewDataBinding.<AdUnifiedAnchorDetailBinding>inflateInternal(inflater, R.layout.ad_unified_anchor_detail, null, false, component);
  }

  public static AdUnifiedAnchorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedAnchorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading the binding machinery to create this type.
    return (AdUnifiedAnchorDetailBinding)bind(component, view, R.layout.ad_unified_anchor_detail);
  }
}
