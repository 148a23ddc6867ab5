/*
 * Gives typed access to the item_anchor list item: fifteen views, namely two guidelines, image,
 * Lottie and live-label views, two containers and five text views, plus the bindable anchorInfo
 * value. The static bind and inflate overloads call the base class bind or inflateInternal with
 * this layout's id and cast the result. A concrete subclass passes the mapped views into the
 * constructor and implements setAnchorInfo, which stores the value in mAnchorInfo and schedules
 * the views to update.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.LiveLabelVIew;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundedImageView ivState;

  @NonNull
  public final LiveLabelVIew liveLabelView;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llStateContainer;

  @NonNull
  public final LottieAnimationView lottieAction;

  @NonNull
  public final TextView tvChatPrice;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvOnlineState;

  /**
   * Set only through setAnchorInfo; getAnchorInfo returns it directly, even before the views have
   * been rebound.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. Swapping
   * two parameters of the same type, such as two TextViews, still compiles but wires the wrong
   * view to the field.
   */
  public ItemAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineStart, RoundedImageView ivCountry,
      RoundedImageView ivCover, ImageView ivLock, RoundedImageView ivState,
      LiveLabelVIew liveLabelView, LinearLayout llInfoContainer, LinearLayout llStateContainer,
      LottieAnimationView lottieAction, TextView tvChatPrice, TextView tvCountry, TextView tvFree,
      TextView tvNameAndAge, TextView tvOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.ivCountry = ivCountry;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivState = ivState;
    this.liveLabelView = liveLabelView;
    this.llInfoContainer = llInfoContainer;
    this.llStateContainer = llStateContainer;
    this.lottieAction = lottieAction;
    this.tvChatPrice = tvChatPrice;
    this.tvCountry = tvCountry;
    this.tvFree = tvFree;
    this.tvNameAndAge = tvNameAndAge;
    this.tvOnlineState = tvOnlineState;
  }

  /**
   * Implementations must write mAnchorInfo before requesting a rebind, since the bind pass reads
   * the field.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Wraps a view already inflated from item_anchor, using the default binding component.
   */
  public static ItemAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific binding component; the others pass
   * DataBindingUtil's default.
   */
  @Deprecated
  public static ItemAnchorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAnchorBinding)bind(bindingComponent, view, R.layout.item_anchor);
  }

  /**
   * With a non-null root and attachToRoot false, the parent supplies the layout parameters but the
   * view is not added to it.
   */
  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAnchorBinding)inflateInternal(inflater, R.layout.item_anchor, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAnchorBinding)inflateInternal(inflater, R.layout.item_anchor, null, false, bindingComponent);
  }
}
