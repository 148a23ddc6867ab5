/*
 * Declares the binding type for the incoming-call layout, with final references to twelve views,
 * including two guidelines and two Lottie animations. It also holds two bindable values, an
 * AnchorInfo and a click listener. Subclasses implement both setters, while the getters here
 * return the stored fields. The static bind overloads wrap an existing view, the inflate overloads
 * build it from R.layout.fragment_receive_call, and the short forms pass DataBindingUtil's default
 * component to the deprecated forms that take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.PhoneLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentReceiveCallBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final PhoneLabelView labelView;

  @NonNull
  public final LottieAnimationView lottieAnswer;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * Holds the last value passed to setAnchorInfo, or null if none was set.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Holds the last listener passed to setListener, and is null until one is set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Each view is assigned once and cannot be replaced afterward, because the fields are final.
   */
  public FragmentReceiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineStart, ImageView ivAnswer,
      RoundedImageView ivAvatar, ImageView ivCover, ImageView ivHangup, PhoneLabelView labelView,
      LottieAnimationView lottieAnswer, LottieAnimationView lottieWave,
      AppCompatTextView tvDescription, TextView tvFree, TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.ivAnswer = ivAnswer;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivHangup = ivHangup;
    this.labelView = labelView;
    this.lottieAnswer = lottieAnswer;
    this.lottieWave = lottieWave;
    this.tvDescription = tvDescription;
    this.tvFree = tvFree;
    this.tvNameAndAge = tvNameAndAge;
  }

  /**
   * Implementations must store the value in mAnchorInfo, since getAnchorInfo reads only that
   * field.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Same contract as setAnchorInfo, but for mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public static FragmentReceiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding for fragment_receive_call.
    return (FragmentReceiveCallBinding)bind(component, view, R.layout.fragment_receive_call);
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReceiveCallBinding)inflateInternal(inflater, R.layout.fragment_receive_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (FragmentReceiveCallBinding)inflateInternal(inflater, R.layout.fragment_receive_call, null, false, component);
  }
}
