/*
 * Holds typed references to the views of the dialog_incoming_call layout plus one bindable
 * AnchorInfo variable. The static inflate and bind methods hand the layout id to the data binding
 * library, which returns an instance whose constructor fills these fields from the inflated view
 * tree. Callers pass caller data in through setAnchorInfo, which a subclass implements so that the
 * views are refreshed on the next binding pass.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View guidelineView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final LottieAnimationView lottieAnswer;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getAnchorInfo and by the subclass when it binds; assign it through setAnchorInfo
   * rather than directly, because only the setter marks the binding dirty and asks for a rebind.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The views arrive already looked up by the subclass, so this constructor only stores them;
   * _localFieldCount goes to the superclass for observable-field tracking.
   */
  public DialogIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, View guidelineView, RoundedImageView ivAvatar,
      RoundedImageView ivCountry, ImageView ivHangup, LottieAnimationView lottieAnswer,
      TextView tvCountdown, TextView tvCountry, TextView tvFree, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guidelineView = guidelineView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivHangup = ivHangup;
    this.lottieAnswer = lottieAnswer;
    this.tvCountdown = tvCountdown;
    this.tvCountry = tvCountry;
    this.tvFree = tvFree;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding so that a new value also triggers a view refresh; null is
   * allowed.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and when it is false root only
   * supplies layout parameters; both cases use the default binding component.
   */
  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated overloads end here with the default component, so inflation behaviour
   * changes in one place.
   */
  @NonNull
  @Deprecated
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIncomingCallBinding>inflateInternal(inflater, R.layout.dialog_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIncomingCallBinding>inflateInternal(inflater, R.layout.dialog_incoming_call, null, false, component);
  }

  /**
   * The view must be the root of a dialog_incoming_call layout, since binding is looked up by that
   * layout id.
   */
  public static DialogIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIncomingCallBinding)bind(component, view, R.layout.dialog_incoming_call);
  }
}
