/*
 * Declares typed handles for the fragment_bottle layout, plus a bindable click listener. The views
 * include a camera PreviewView with its mask and containers, three Lottie animations, the bottle
 * image and count, and several labels. Static inflate and bind overloads resolve through
 * ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The listener is read through getListener but written only through the
 * abstract setListener, which subclasses implement.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NumberRunningTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentBottleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPreviewContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPreviewContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LottieAnimationView lottieDiscover;

  @NonNull
  public final LottieAnimationView lottieParticle;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final NumberRunningTextView tvBottleCount;

  @NonNull
  public final TextView tvBottlesThrown;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvShowYourFace;

  @NonNull
  public final View viewPreviewMask;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Takes fourteen views in the same order as the fields. Several parameters share a type, such as
   * the three LottieAnimationView ones and the two ConstraintLayout ones, so a swapped argument
   * would still compile but would bind the wrong view.
   */
  public FragmentBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPreviewContainer, ConstraintLayout clRoot, FrameLayout flPreviewContainer,
      RoundedImageView ivAvatar, ImageView ivBottle, LottieAnimationView lottieDiscover,
      LottieAnimationView lottieParticle, LottieAnimationView lottieWave, PreviewView preview,
      NumberRunningTextView tvBottleCount, TextView tvBottlesThrown, TextView tvDiscover,
      TextView tvShowYourFace, View viewPreviewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreviewContainer = clPreviewContainer;
    this.clRoot = clRoot;
    this.flPreviewContainer = flPreviewContainer;
    this.ivAvatar = ivAvatar;
    this.ivBottle = ivBottle;
    this.lottieDiscover = lottieDiscover;
    this.lottieParticle = lottieParticle;
    this.lottieWave = lottieWave;
    this.preview = preview;
    this.tvBottleCount = tvBottleCount;
    this.tvBottlesThrown = tvBottlesThrown;
    this.tvDiscover = tvDiscover;
    this.tvShowYourFace = tvShowYourFace;
    this.viewPreviewMask = viewPreviewMask;
  }

  /**
   * Delegates with the default component; attachToParent decides whether the root view is added to
   * parent.
   */
  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottleBinding>inflateInternal(inflater, R.layout.fragment_bottle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottleBinding>inflateInternal(inflater, R.layout.fragment_bottle, null, false, component);
  }

  /**
   * The view must come from fragment_bottle, since that layout id selects the binding.
   */
  public static FragmentBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottleBinding)bind(component, view, R.layout.fragment_bottle);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the field as stored, null if no listener has been set.
    return mListener;
  }

  /**
   * Left to the concrete binding, which decides what storing the listener does beyond setting
   * mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
