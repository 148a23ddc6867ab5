/*
 * Abstract binding for the live layout that holds final references to the layout's views plus two
 * bindable variables, anchor info and a click listener, whose setters are left to subclasses.
 * Views arrive through the constructor in a fixed parameter order and are kept for the binding's
 * lifetime. The static bind and inflate overloads settle the layout resource id and the binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), before handing off to
 * ViewDataBinding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.AskRechargeView;
import com.google.android.material.button.MaterialButton;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final AskRechargeView askRechargeView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFollow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSendGift;

  @NonNull
  public final LinearLayout clAnchorInfoContainer;

  @NonNull
  public final ConstraintLayout clAskGiftContainer;

  @NonNull
  public final ConstraintLayout clFuncContainerLive;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  @NonNull
  public final FrameLayout flLiveContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guidelineBottomMessageLive;

  @NonNull
  public final Guideline guidelineTopMessageLive;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoinLive;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEmojiLive;

  @NonNull
  public final ImageView ivExitLive;

  @NonNull
  public final LottieAnimationView ivGiftLive;

  @NonNull
  public final RoundedImageView ivGiftView;

  @NonNull
  public final ImageView ivReportLive;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final RecyclerView rvMessageLive;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvAskGift;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvTypeMessageLive;

  @NonNull
  public final View viewUnlockPlaceholder;

  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * A single View.OnClickListener for the layout; since onClick receives the clicked View, one
   * listener can serve several views.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Each argument is stored as-is in the matching final field. Several parameters share a type
   * (five ImageView, four TextView and three Guideline), so passing two of the same type in
   * swapped order compiles but binds the wrong view.
   */
  public FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AskRechargeView askRechargeView, MaterialButton btnFollow, MaterialButton btnSendGift,
      LinearLayout clAnchorInfoContainer, ConstraintLayout clAskGiftContainer,
      ConstraintLayout clFuncContainerLive, DynamicEmojiView dynamicEmojiView,
      FrameLayout flLiveContainer, Guideline guideLine, Guideline guidelineBottomMessageLive,
      Guideline guidelineTopMessageLive, RoundedImageView ivAvatar, ImageView ivCoinLive,
      ImageView ivCover, ImageView ivEmojiLive, ImageView ivExitLive,
      LottieAnimationView ivGiftLive, RoundedImageView ivGiftView, ImageView ivReportLive,
      LottieAnimationView lottieEmoji, RecyclerView rvMessageLive, Space spaceTop,
      TextView tvAskGift, TextView tvCountry, TextView tvNameAndAge, TextView tvTypeMessageLive,
      View viewUnlockPlaceholder) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.askRechargeView = askRechargeView;
    this.btnFollow = btnFollow;
    this.btnSendGift = btnSendGift;
    this.clAnchorInfoContainer = clAnchorInfoContainer;
    this.clAskGiftContainer = clAskGiftContainer;
    this.clFuncContainerLive = clFuncContainerLive;
    this.dynamicEmojiView = dynamicEmojiView;
    this.flLiveContainer = flLiveContainer;
    this.guideLine = guideLine;
    this.guidelineBottomMessageLive = guidelineBottomMessageLive;
    this.guidelineTopMessageLive = guidelineTopMessageLive;
    this.ivAvatar = ivAvatar;
    this.ivCoinLive = ivCoinLive;
    this.ivCover = ivCover;
    this.ivEmojiLive = ivEmojiLive;
    this.ivExitLive = ivExitLive;
    this.ivGiftLive = ivGiftLive;
    this.ivGiftView = ivGiftView;
    this.ivReportLive = ivReportLive;
    this.lottieEmoji = lottieEmoji;
    this.rvMessageLive = rvMessageLive;
    this.spaceTop = spaceTop;
    this.tvAskGift = tvAskGift;
    this.tvCountry = tvCountry;
    this.tvNameAndAge = tvNameAndAge;
    this.tvTypeMessageLive = tvTypeMessageLive;
    this.viewUnlockPlaceholder = viewUnlockPlaceholder;
  }

  /**
   * Abstract, so how a new value reaches the views depends on the concrete binding.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  /**
   * Returns the field as last stored, which may be null.
   */
  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Deprecated; casts the result of ViewDataBinding.bind for this layout id, passing the component
   * through even when it is null.
   */
  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, 2131558627);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveBinding)inflateInternal(inflater, 2131558627, root, attachToRoot, component);
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * matching overload that takes a component.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflateInternal(inflater, 2131558627, null, false, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
