/*
 * Abstract binding for fragment_match_call, exposing its eleven views with IDs as final fields,
 * plus one click-listener variable. The views include avatar, answer and hang-up images, two
 * Lottie animation views and three text views. Callers get an instance from inflate, which
 * inflates R.layout.fragment_match_call, or from bind on a root that is already inflated.
 * Overloads that lack a component use DataBindingUtil.getDefaultComponent(). The listener lives in
 * mListener and is read through getListener, while setListener is abstract, so the subclass
 * controls which views receive it.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.PhoneLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.fragment_match_call: the views and variables that its callers use.
 */
public abstract class FragmentMatchCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final PhoneLabelView labelView;

  @NonNull
  public final LottieAnimationView lottieAnswer;

  @NonNull
  public final LottieAnimationView lottieConnect;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMatchTips;

  /**
   * Bindable, so observers can be told when it changes; it holds whatever was last passed to
   * setListener and is null before that.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only subclasses call this, after mapping the tree; each view argument is stored unchanged in
   * the matching final field, so the argument order must follow the layout mapping.
   */
  protected FragmentMatchCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAnchorAvatar,
      ImageView ivAnswer,
      ImageView ivCover,
      ImageView ivHangup,
      ImageView ivMyAvatar,
      PhoneLabelView labelView,
      LottieAnimationView lottieAnswer,
      LottieAnimationView lottieConnect,
      TextView tvConnect,
      TextView tvFree,
      TextView tvMatchTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnswer = ivAnswer;
    this.ivCover = ivCover;
    this.ivHangup = ivHangup;
    this.ivMyAvatar = ivMyAvatar;
    this.labelView = labelView;
    this.lottieAnswer = lottieAnswer;
    this.lottieConnect = lottieConnect;
    this.tvConnect = tvConnect;
    this.tvFree = tvFree;
    this.tvMatchTips = tvMatchTips;
  }

  /**
   * In FragmentMatchCallBindingImpl the listener is stored, marked dirty and a rebind is
   * requested, so the views update only on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCallBinding>inflateInternal(inflater, R.layout.fragment_match_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the caller to add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<FragmentMatchCallBinding>inflateInternal(inflater, R.layout.fragment_match_call, null, false, component);
  }

  public static FragmentMatchCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchCallBinding)bind(component, view, R.layout.fragment_match_call);
  }
}
