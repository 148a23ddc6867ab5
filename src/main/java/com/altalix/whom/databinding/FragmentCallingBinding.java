/*
 * Declares typed fields for five views of a layout, along with two bindable variables, an
 * AnchorInfo model and a click listener. Each variable has an abstract setter and a plain getter.
 * Static inflate and bind overloads create the binding or attach it to a view. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCallingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * Set this through setAnchorInfo. Assigning the field directly skips anything the implementing
   * class does to refresh the views.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Set this through setListener, for the same reason as mAnchorInfo: a direct write skips any
   * refresh the subclass performs.
   */
  @Bindable
  public View.OnClickListener mListener;

  public FragmentCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivHangup, LottieAnimationView lottieWave,
      AppCompatTextView tvDescription, TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHangup = ivHangup;
    this.lottieWave = lottieWave;
    this.tvDescription = tvDescription;
    this.tvNameAndAge = tvNameAndAge;
  }

  /**
   * The annotation allows null, and implementations must accept it.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the listener stored last, which may not be applied to any view yet.
    return mListener;
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_calling with root as parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no layout params from a parent.
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, null, false, component);
  }

  public static FragmentCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, giving the layout id so the base class can pick the matching
    // binding class.
    return (FragmentCallingBinding)bind(component, view, R.layout.fragment_calling);
  }
}
