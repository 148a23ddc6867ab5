/*
 * Abstract base binding for the robot calling screen. Public final fields hold the layout's views,
 * and two bindable variables carry an anchor info model and a click listener. The setters are
 * abstract, so a subclass decides how a new value is stored and pushed to the views, while the
 * getters return the stored fields as they are. Static inflate overloads create the layout from
 * R.layout.fragment_robot_calling, and bind overloads attach to an existing view. Both use
 * DataBindingUtil's default component unless one is given.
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
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.AutoScrollViewLayout;
import com.altalix.whom.ui.customviews.LiveUnlockView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentRobotCallingBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollViewLayout autoScrollVideoContainer;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final LinearLayout clAnchorInfoContainer;

  @NonNull
  public final ConstraintLayout clFuncContainerLive;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  @NonNull
  public final FrameLayout flSmallVideo;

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

  /**
   * Despite its prefix, this field is declared as a LottieAnimationView, not an ImageView.
   */
  @NonNull
  public final LottieAnimationView ivGiftLive;

  @NonNull
  public final ImageView ivReportLive;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LiveUnlockView lockView;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvMessageLive;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvSheLeft;

  @NonNull
  public final TextView tvTypeMessageLive;

  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The same rule as for mAnchorInfo applies: write through setListener so the change can reach
   * the views.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Views arrive by position, and several parameters share a type such as ImageView or TextView.
   * Passing them in the wrong order still compiles but wires fields to the wrong views.
   */
  public FragmentRobotCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollViewLayout autoScrollVideoContainer, MaterialButton btnFollow,
      LinearLayout clAnchorInfoContainer, ConstraintLayout clFuncContainerLive,
      MaterialCardView cvVideoContainer, DynamicEmojiView dynamicEmojiView,
      FrameLayout flSmallVideo, Guideline guidelineBottomMessageLive,
      Guideline guidelineTopMessageLive, RoundedImageView ivAvatar, ImageView ivCoinLive,
      ImageView ivCover, ImageView ivEmojiLive, ImageView ivExitLive,
      LottieAnimationView ivGiftLive, ImageView ivReportLive, ImageView ivSwitchCamera,
      LiveUnlockView lockView, LottieAnimationView lottieEmoji, LottieAnimationView lottieLoading,
      PlayerView playerView, RecyclerView rvMessageLive, Space spaceTop, TextView tvCountry,
      TextView tvCurrentTime, TextView tvNameAndAge, TextView tvSheLeft,
      TextView tvTypeMessageLive) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollVideoContainer = autoScrollVideoContainer;
    this.btnFollow = btnFollow;
    this.clAnchorInfoContainer = clAnchorInfoContainer;
    this.clFuncContainerLive = clFuncContainerLive;
    this.cvVideoContainer = cvVideoContainer;
    this.dynamicEmojiView = dynamicEmojiView;
    this.flSmallVideo = flSmallVideo;
    this.guidelineBottomMessageLive = guidelineBottomMessageLive;
    this.guidelineTopMessageLive = guidelineTopMessageLive;
    this.ivAvatar = ivAvatar;
    this.ivCoinLive = ivCoinLive;
    this.ivCover = ivCover;
    this.ivEmojiLive = ivEmojiLive;
    this.ivExitLive = ivExitLive;
    this.ivGiftLive = ivGiftLive;
    this.ivReportLive = ivReportLive;
    this.ivSwitchCamera = ivSwitchCamera;
    this.lockView = lockView;
    this.lottieEmoji = lottieEmoji;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.rvMessageLive = rvMessageLive;
    this.spaceTop = spaceTop;
    this.tvCountry = tvCountry;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameAndAge = tvNameAndAge;
    this.tvSheLeft = tvSheLeft;
    this.tvTypeMessageLive = tvTypeMessageLive;
  }

  /**
   * Abstract, so the subclass decides whether the value reaches mAnchorInfo and when the views
   * refresh; getAnchorInfo only reads the field.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns whatever mAnchorInfo holds, which is null if nothing was set.
    return mAnchorInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentRobotCallingBinding>inflateInternal(inflater, R.layout.fragment_robot_calling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<FragmentRobotCallingBinding>inflateInternal(inflater, R.layout.fragment_robot_calling, null, false, component);
  }

  public static FragmentRobotCallingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotCallingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotCallingBinding)bind(component, view, R.layout.fragment_robot_calling);
  }
}
