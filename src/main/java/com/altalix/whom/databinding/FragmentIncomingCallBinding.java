/*
 * Gives typed access to the views of the fragment_incoming_call layout and holds two bindable
 * values, an AnchorInfo and a click listener, that the concrete subclass pushes into those views.
 * An instance comes from an inflate overload, which inflates that layout, or from bind on a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component. The view fields are assigned once in the constructor, while the getters
 * return whatever the subclass setters last stored; those setters also schedule a rebind.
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
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.PhoneLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentIncomingCallBinding extends ViewDataBinding {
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
   * May be null; the subclass then passes null image URLs to the loader and hands null itself to
   * displayNameWithAge.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The same listener is attached to both the answer and hang-up images, so it must tell them
   * apart by the clicked view.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameters arrive in the subclass's slot order; _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes 0.
   */
  public FragmentIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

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
   * root supplies layout parameters for the inflated tree; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but lets the caller supply a binding component other than the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomingCallBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_incoming_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomingCallBinding>inflateInternal(inflater, com.altalix.whom.R.layout.fragment_incoming_call, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_incoming_call instead of inflating a new
   * one.
   */
  public static FragmentIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncomingCallBinding)bind(component, view, com.altalix.whom.R.layout.fragment_incoming_call);
  }
}
