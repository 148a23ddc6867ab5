/*
 * Gives typed access to the fourteen views of the item_following_left layout and to the AnchorInfo
 * shown in them. Its static factories either inflate that layout or bind a view already built from
 * it, and each one ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.item_following_left. The data binding library returns the concrete subclass, which
 * fills the view fields through this constructor and draws the AnchorInfo. setAnchorInfo is
 * abstract so that subclass can mark its views dirty and schedule a rebind, while getAnchorInfo
 * only reads the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.LiveLabelVIew;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFollowingLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootFollowing;

  @NonNull
  public final ImageView ivActionFlowing;

  @NonNull
  public final RoundedImageView ivBackgroundFlowing;

  @NonNull
  public final ImageView ivCoinFlowing;

  @NonNull
  public final RoundedImageView ivCountryFlowing;

  @NonNull
  public final RoundedImageView ivCoverFlowing;

  @NonNull
  public final ImageView ivMoreFlowing;

  @NonNull
  public final LiveLabelVIew liveLabelView;

  @NonNull
  public final TextView tvCountryFlowing;

  @NonNull
  public final AppCompatTextView tvNameFlowing;

  @NonNull
  public final TextView tvOnlineStateFlowing;

  @NonNull
  public final TextView tvPriceFlowing;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewRoundFlowing;

  /**
   * Last AnchorInfo handed to setAnchorInfo, and null until then. Assigning it directly skips the
   * subclass's dirty flag, so the views keep their old values until something else forces a
   * rebind.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The view arguments come in a fixed order that the subclass matches with casts from its
   * bindings array. Reordering these parameters without changing those casts puts the wrong view
   * in a field or fails a cast at runtime.
   */
  public ItemFollowingLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootFollowing, ImageView ivActionFlowing,
      RoundedImageView ivBackgroundFlowing, ImageView ivCoinFlowing,
      RoundedImageView ivCountryFlowing, RoundedImageView ivCoverFlowing, ImageView ivMoreFlowing,
      LiveLabelVIew liveLabelView, TextView tvCountryFlowing, AppCompatTextView tvNameFlowing,
      TextView tvOnlineStateFlowing, TextView tvPriceFlowing, View viewCircle,
      View viewRoundFlowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootFollowing = clRootFollowing;
    this.ivActionFlowing = ivActionFlowing;
    this.ivBackgroundFlowing = ivBackgroundFlowing;
    this.ivCoinFlowing = ivCoinFlowing;
    this.ivCountryFlowing = ivCountryFlowing;
    this.ivCoverFlowing = ivCoverFlowing;
    this.ivMoreFlowing = ivMoreFlowing;
    this.liveLabelView = liveLabelView;
    this.tvCountryFlowing = tvCountryFlowing;
    this.tvNameFlowing = tvNameFlowing;
    this.tvOnlineStateFlowing = tvOnlineStateFlowing;
    this.tvPriceFlowing = tvPriceFlowing;
    this.viewCircle = viewCircle;
    this.viewRoundFlowing = viewRoundFlowing;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static ItemFollowingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // view to it. The binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingLeftBinding>inflateInternal(inflater, R.layout.item_following_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFollowingLeftBinding>inflateInternal(inflater, R.layout.item_following_left, null, false, component);
  }

  public static ItemFollowingLeftBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_following_left, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowingLeftBinding)bind(component, view, R.layout.item_following_left);
  }
}
