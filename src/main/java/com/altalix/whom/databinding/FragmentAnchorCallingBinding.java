/*
 * Declares the typed view references and the two bindable variables for one inflated layout, plus
 * the static entry points that build a binding from a LayoutInflater or wrap an existing View.
 * Each convenience factory fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking overload. That overload hands the work to ViewDataBinding with one shared
 * integer constant. The concrete subclass supplies the view instances through the constructor and
 * implements the abstract setters that store mAnchorInfo and mListener. The getters only read
 * those fields back, so they return null until a setter has run.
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
import com.altalix.whom.ui.customviews.AutoScrollViewLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentAnchorCallingBinding extends ViewDataBinding {
  @NonNull
  public final AskRechargeView askRechargeView;

  @NonNull
  public final AutoScrollViewLayout autoScrollVideoContainer;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnSendGift;

  @NonNull
  public final LinearLayout clAnchorInfoContainer;

  @NonNull
  public final ConstraintLayout clAskGiftContainer;

  @NonNull
  public final ConstraintLayout clFuncContainerLive;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  @NonNull
  public final FrameLayout flFullVideo;

  @NonNull
  public final FrameLayout flSmallVideo;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guidelineBottomMessageLive;

  @NonNull
  public final Guideline guidelineTopMessageLive;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClock;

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
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final RecyclerView rvMessageLive;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvAskGift;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvTypeMessageLive;

  /**
   * The bound data for the layout: written by the subclass's setAnchorInfo, read back by
   * getAnchorInfo, and copied into a local at the start of each binding pass.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * A single click listener that the subclass hands to each of its clickable views, so every click
   * arrives at the same object.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The subclass must pass the views in exactly this order; several neighbours share a type
   * (ImageView, TextView, Guideline), so a swapped argument would still compile but would expose
   * the wrong view under a field name.
   */
  public FragmentAnchorCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AskRechargeView askRechargeView, AutoScrollViewLayout autoScrollVideoContainer,
      MaterialButton btnFollow, MaterialButton btnSendGift, LinearLayout clAnchorInfoContainer,
      ConstraintLayout clAskGiftContainer, ConstraintLayout clFuncContainerLive,
      MaterialCardView cvVideoContainer, DynamicEmojiView dynamicEmojiView, FrameLayout flFullVideo,
      FrameLayout flSmallVideo, Guideline guideLine, Guideline guidelineBottomMessageLive,
      Guideline guidelineTopMessageLive, RoundedImageView ivAvatar, ImageView ivClock,
      ImageView ivCoinLive, ImageView ivCover, ImageView ivEmojiLive, ImageView ivExitLive,
      LottieAnimationView ivGiftLive, RoundedImageView ivGiftView, ImageView ivReportLive,
      ImageView ivSwitchCamera, LottieAnimationView lottieEmoji, RecyclerView rvMessageLive,
      Space spaceTop, TextView tvAskGift, TextView tvCountdown, TextView tvCountry,
      TextView tvCurrentTime, TextView tvNameAndAge, TextView tvTypeMessageLive) {
    // The base constructor gets the root view and the count of observed local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.askRechargeView = askRechargeView;
    this.autoScrollVideoContainer = autoScrollVideoContainer;
    this.btnFollow = btnFollow;
    this.btnSendGift = btnSendGift;
    this.clAnchorInfoContainer = clAnchorInfoContainer;
    this.clAskGiftContainer = clAskGiftContainer;
    this.clFuncContainerLive = clFuncContainerLive;
    this.cvVideoContainer = cvVideoContainer;
    this.dynamicEmojiView = dynamicEmojiView;
    this.flFullVideo = flFullVideo;
    this.flSmallVideo = flSmallVideo;
    this.guideLine = guideLine;
    this.guidelineBottomMessageLive = guidelineBottomMessageLive;
    this.guidelineTopMessageLive = guidelineTopMessageLive;
    this.ivAvatar = ivAvatar;
    this.ivClock = ivClock;
    this.ivCoinLive = ivCoinLive;
    this.ivCover = ivCover;
    this.ivEmojiLive = ivEmojiLive;
    this.ivExitLive = ivExitLive;
    this.ivGiftLive = ivGiftLive;
    this.ivGiftView = ivGiftView;
    this.ivReportLive = ivReportLive;
    this.ivSwitchCamera = ivSwitchCamera;
    this.lottieEmoji = lottieEmoji;
    this.rvMessageLive = rvMessageLive;
    this.spaceTop = spaceTop;
    this.tvAskGift = tvAskGift;
    this.tvCountdown = tvCountdown;
    this.tvCountry = tvCountry;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameAndAge = tvNameAndAge;
    this.tvTypeMessageLive = tvTypeMessageLive;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
   * null is accepted and flows into the next binding pass as a null anchor.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Implemented by the subclass the same way as setAnchorInfo; a null listener is passed on to the
   * views on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The usual entry point: it inflates under root, attaches only when attachToRoot is true, and
   * supplies the default binding component.
   */
  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; it uses the default
   * component like the inflate overloads.
   */
  public static FragmentAnchorCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the overloads without a component route here; inflateInternal receives
   * the same integer constant that bind uses, so inflate and bind agree on what they build.
   */
  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, 2131558605, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, 2131558605, null, false, component);
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so a different binding type coming
   * back would raise ClassCastException here.
   */
  @Deprecated
  public static FragmentAnchorCallingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorCallingBinding)bind(component, view, 2131558605);
  }
}
