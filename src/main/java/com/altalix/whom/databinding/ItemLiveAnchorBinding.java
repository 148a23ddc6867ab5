/*
 * Declares the abstract binding for a live-anchor card: seven public views from the inflated
 * layout plus the bindable AnchorInfo, with setAnchorInfo left to the subclass. The constructor
 * only stores the views it is given; the subclass that calls it decides which slot feeds which
 * field. Every inflate and bind overload reaches ViewDataBinding with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.altalix.whom.ui.customviews.LiveLabelVIew;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivState;

  @NonNull
  public final LiveLabelVIew liveLabelView;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * Set it through setAnchorInfo so that a dirty bit is raised; the subclass reads it during
   * executeBindings.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ItemLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCountry, RoundedImageView ivCover, RoundedImageView ivState,
      LiveLabelVIew liveLabelView, LinearLayout llInfoContainer, TextView tvCountry,
      TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.ivCover = ivCover;
    this.ivState = ivState;
    this.liveLabelView = liveLabelView;
    this.llInfoContainer = llInfoContainer;
    this.tvCountry = tvCountry;
    this.tvNameAndAge = tvNameAndAge;
  }

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @NonNull
  public static ItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout; root is the parent, and the view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<ItemLiveAnchorBinding>inflateInternal(inflater, 2131558713, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ItemLiveAnchorBinding>inflateInternal(inflater, 2131558713, null, false, component);
  }

  public static ItemLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from this same
    // layout.
    return (ItemLiveAnchorBinding)bind(component, view, 2131558713);
  }
}
