/*
 * Declares typed fields for twelve views of a layout and one bindable anchorInfo variable, along
 * with static factories that inflate the layout or attach to a view that is already inflated. A
 * subclass passes the views in constructor order and implements setAnchorInfo. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The twelve view references are final and set once in the constructor; only mAnchorInfo can
 * change afterward.
 */
public abstract class FragmentCallEndInsufficientCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flDurationContainer;

  @NonNull
  public final ImageView ivAnchorBg;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvInsufficient;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewInsufficientBg;

  /**
   * Set this through setAnchorInfo. In the Impl, that setter also sets a dirty bit and requests a
   * rebind, and writing the field directly does neither.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The views must arrive in this parameter order, which is field order and not slot order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentCallEndInsufficientCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flDurationContainer, ImageView ivAnchorBg,
      RoundedImageView ivAvatar, NavigationTitleBar navTitleBar, RecyclerView rvProducts,
      TextView tvAnchorId, TextView tvAnchorName, TextView tvDuration, TextView tvDurationTitle,
      TextView tvInsufficient, TextView tvTips, View viewInsufficientBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDurationContainer = flDurationContainer;
    this.ivAnchorBg = ivAnchorBg;
    this.ivAvatar = ivAvatar;
    this.navTitleBar = navTitleBar;
    this.rvProducts = rvProducts;
    this.tvAnchorId = tvAnchorId;
    this.tvAnchorName = tvAnchorName;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvInsufficient = tvInsufficient;
    this.tvTips = tvTips;
    this.viewInsufficientBg = viewInsufficientBg;
  }

  /**
   * The Impl in this package stores the value, sets dirty bit 0x1 and schedules a rebind. Null is
   * allowed and binds as empty strings and images.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the value stored last, which is not yet on screen while a rebind is still pending.
    return mAnchorInfo;
  }

  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_call_end_insufficient_coin with root as parent, attaches
    // it only when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentCallEndInsufficientCoinBinding>inflateInternal(inflater, R.layout.fragment_call_end_insufficient_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentCallEndInsufficientCoinBinding>inflateInternal(inflater, R.layout.fragment_call_end_insufficient_coin, null, false, component);
  }

  public static FragmentCallEndInsufficientCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallEndInsufficientCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, giving the layout id so the base class can match this
    // layout's binding class.
    return (FragmentCallEndInsufficientCoinBinding)bind(component, view, R.layout.fragment_call_end_insufficient_coin);
  }
}
