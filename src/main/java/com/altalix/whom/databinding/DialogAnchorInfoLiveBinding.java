/*
 * Describes the live-room anchor info dialog: typed view fields plus one bindable AnchorInfo that
 * feeds the avatar, name, age, country and follow views. The static factories inflate
 * R.layout.dialog_anchor_info_live or bind to an existing view, and the overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(). Callers hand data in through
 * setAnchorInfo. The implementation subclass marks the binding dirty and later copies the values
 * into the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because setAnchorInfo and the view resolution live in the runtime-built subclass.
 */
public abstract class DialogAnchorInfoLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LottieAnimationView ivPhone;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvAnchorPrice;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSendGift;

  @NonNull
  public final TextView tvVideoCall;

  /**
   * The public field is written by setAnchorInfo. A direct assignment sets no dirty flag and
   * schedules no rebind, so the views keep their old values until something else triggers a pass.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The super call stores the component, root and observable field count before the fourteen views
   * are assigned. The subclass passes its casts in this parameter order.
   */
  public DialogAnchorInfoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallContainer, RoundedImageView ivAvatar, RoundedImageView ivCountry,
      ImageView ivFollow, LottieAnimationView ivPhone, ImageView ivReport, ImageView ivVip,
      LinearLayout llInfoContainer, AppCompatTextView tvAge, TextView tvAnchorPrice,
      AppCompatTextView tvCountry, AppCompatTextView tvName, AppCompatTextView tvSendGift,
      TextView tvVideoCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallContainer = clCallContainer;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivFollow = ivFollow;
    this.ivPhone = ivPhone;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.llInfoContainer = llInfoContainer;
    this.tvAge = tvAge;
    this.tvAnchorPrice = tvAnchorPrice;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvSendGift = tvSendGift;
    this.tvVideoCall = tvVideoCall;
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to root. With a null root it
   * stays detached.
   */
  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates dialog_anchor_info_live and returns its matching binding.
    return ViewDataBinding.<DialogAnchorInfoLiveBinding>inflateInternal(inflater, R.layout.dialog_anchor_info_live, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like a null parent with attachToRoot false.
    return ViewDataBinding.<DialogAnchorInfoLiveBinding>inflateInternal(inflater, R.layout.dialog_anchor_info_live, null, false, component);
  }

  /**
   * Attaches to views that already exist instead of inflating.
   */
  public static DialogAnchorInfoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAnchorInfoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a root inflated from this layout, since the runtime chooses the class by
    // layout id.
    return (DialogAnchorInfoLiveBinding)bind(component, view, R.layout.dialog_anchor_info_live);
  }

  /**
   * Returns the last value stored in the field, which may be null, including before any set.
   */
  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. The views change
   * only when executeBindings runs.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);
}
