/*
 * Holds typed references to the seventeen views of the view_bottles_match layout and gives static
 * factories that inflate that layout or wrap an already inflated one. The views include buttons,
 * two constraint containers, a CountDownView, images, two Lottie animations, an ExoPlayer
 * PlayerView, a Space and text views. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_bottles_match, and each bind overload reaches
 * ViewDataBinding.bind with that id. The subclass locates the views and passes them up through the
 * constructor, and it is also where the avatar image is bound.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewBottlesMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDiscard;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ConstraintLayout clAnchorInfoContainer;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the top view of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownView countdownMatch;

  @NonNull
  public final ImageView ivAnchorCover;

  /**
   * This is the only view here that the subclass updates in executeBindings; its image is set
   * there rather than by callers.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * The view parameters are in alphabetical field order, which differs from the slot order in the
   * subclass. A caller must match each position exactly, because every argument goes straight into
   * a final field. _localFieldCount is the count of observed fields, and the subclass passes 0.
   */
  public ViewBottlesMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDiscard, MaterialButton btnFollow, ImageButton btnLike,
      ConstraintLayout clAnchorInfoContainer, ConstraintLayout clRoot, CountDownView countdownMatch,
      ImageView ivAnchorCover, RoundedImageView ivAvatar, ImageView ivDiscard, ImageView ivReport,
      LottieAnimationView lottieLike, LottieAnimationView lottieLoading, PlayerView playerView,
      Space spaceHeader, TextView tvCountry, TextView tvDescription, TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.clAnchorInfoContainer = clAnchorInfoContainer;
    this.clRoot = clRoot;
    this.countdownMatch = countdownMatch;
    this.ivAnchorCover = ivAnchorCover;
    this.ivAvatar = ivAvatar;
    this.ivDiscard = ivDiscard;
    this.ivReport = ivReport;
    this.lottieLike = lottieLike;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.spaceHeader = spaceHeader;
    this.tvCountry = tvCountry;
    this.tvDescription = tvDescription;
    this.tvNameAndAge = tvNameAndAge;
  }

  @NonNull
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload for callers that supply their own component.
    return ViewDataBinding.<ViewBottlesMatchBinding>inflateInternal(inflater, R.layout.view_bottles_match, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the layout params of the top
    // view are not resolved until it is attached.
    return ViewDataBinding.<ViewBottlesMatchBinding>inflateInternal(inflater, R.layout.view_bottles_match, null, false, component);
  }

  public static ViewBottlesMatchBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottlesMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of view_bottles_match; the cast relies on the lookup being
    // keyed by that layout id.
    return (ViewBottlesMatchBinding)bind(component, view, R.layout.view_bottles_match);
  }
}
