/*
 * Declares typed references to the live-screen views, among them the call container, the gift,
 * follow, message and report icons, the anchor details block and the message list. It also holds
 * three bindable values: an AnchorInfo, a followed flag and a click listener. The inflate and bind
 * factories all resolve to the fragment_live_action layout, and overloads without a component use
 * DataBindingUtil's default. The setters are abstract, so a concrete subclass decides how each
 * value reaches the views, while the getters return the last stored value.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.LiveMessageRecyclerView;
import com.altalix.whom.ui.customviews.LiveStateView;
import com.altalix.whom.ui.customviews.ShimmerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentLiveActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallActionContainer;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final Guideline guidelineTopMessage;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBoard;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final ConstraintLayout llAnchorInfo;

  @NonNull
  public final LottieAnimationView lottiePhone;

  @NonNull
  public final LiveMessageRecyclerView rvMessages;

  @NonNull
  public final ShimmerLayout slCallContainer;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Typed as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Nullable; a subclass reading it must handle the case where no anchor has been set.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * A primitive boolean, so it reads false until setIsFollowed is first called; it is never null.
   */
  @Bindable
  public boolean mIsFollowed;

  /**
   * Nullable; a single listener may be shared by several of the clickable views above.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Every view reference is assigned exactly once here, and the fields are final, so a binding
   * cannot be pointed at different views later.
   */
  public FragmentLiveActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallActionContainer, ConstraintLayout clFuncContainer,
      ConstraintLayout clInfoContainer, Guideline guidelineTopMessage,
      RoundedImageView ivAvatar, ImageView ivFollow, ImageView ivGift, ImageView ivGiftBoard,
      ImageView ivMessage, ImageView ivReport, ImageView ivVip, LiveStateView liveStateView,
      ConstraintLayout llAnchorInfo, LottieAnimationView lottiePhone,
      LiveMessageRecyclerView rvMessages, ShimmerLayout slCallContainer, TextView tvAnchorName,
      AppCompatTextView tvCall, TextView tvCount, TextView tvGiftCount, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallActionContainer = clCallActionContainer;
    this.clFuncContainer = clFuncContainer;
    this.clInfoContainer = clInfoContainer;
    this.guidelineTopMessage = guidelineTopMessage;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivGiftBoard = ivGiftBoard;
    this.ivMessage = ivMessage;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.liveStateView = liveStateView;
    this.llAnchorInfo = llAnchorInfo;
    this.lottiePhone = lottiePhone;
    this.rvMessages = rvMessages;
    this.slCallContainer = slCallContainer;
    this.tvAnchorName = tvAnchorName;
    this.tvCall = tvCall;
    this.tvCount = tvCount;
    this.tvGiftCount = tvGiftCount;
    this.viewPlaceholder = viewPlaceholder;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Takes a primitive, so callers cannot pass null to clear the flag; they pass false.
   */
  public abstract void setIsFollowed(boolean isFollowed);

  public boolean getIsFollowed() {
    return mIsFollowed;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-supplied binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveActionBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the returned view to
   * a hierarchy.
   */
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveActionBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_live_action, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_action instead of inflating a new one.
   */
  public static FragmentLiveActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's bind for the fragment_live_action layout and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentLiveActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveActionBinding)bind(component, view, com.altalix.whom.R.layout.fragment_live_action);
  }
}
