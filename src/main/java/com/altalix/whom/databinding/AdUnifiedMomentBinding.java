/*
 * Gives typed access to the views of the ad_unified_moment layout: an icon card, headline, body
 * and call-to-action text views, and a content CardView. inflate builds the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The overloads without a
 * component add DataBindingUtil's default one and forward to the longer forms. The constructor
 * receives views already found by its concrete subclass.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class AdUnifiedMomentBinding extends ViewDataBinding {
  @NonNull
  public final CardView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Here frContent is a CardView, so code written for the FrameLayout frContent of other ad
   * layouts cannot use it as that type.
   */
  @NonNull
  public final CardView frContent;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view is stored in its matching field.
   */
  public AdUnifiedMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline,
      CardView frContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.frContent = frContent;
  }

  @NonNull
  public static AdUnifiedMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdUnifiedMomentBinding>inflateInternal(inflater, R.layout.ad_unified_moment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnifiedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached.
    return ViewDataBinding.<AdUnifiedMomentBinding>inflateInternal(inflater, R.layout.ad_unified_moment, null, false, component);
  }

  public static AdUnifiedMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id leads the binding machinery to create this type, which the cast relies on.
    return (AdUnifiedMomentBinding)bind(component, view, R.layout.ad_unified_moment);
  }
}
