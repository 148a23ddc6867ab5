/*
 * Exposes the six views of the item_live_msg layout as fields, with no bindable variables. The
 * static inflate overloads build the tree from that layout, with or without a parent and attach
 * flag. The bind overloads wrap a tree that is already inflated. Every path ends in
 * ViewDataBinding, using DataBindingUtil's default component when none is given. The binding
 * itself writes nothing into these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFollowContainer;

  @NonNull
  public final LinearLayout clMsgContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  /**
   * Every view is fixed at construction. _localFieldCount is the number of observable fields the
   * subclass watches, and the subclass passes 0 for this layout.
   */
  public ItemLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFollowContainer, LinearLayout clMsgContainer, RoundedImageView ivAvatar,
      ImageView ivGift, TextView tvContent, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowContainer = clFollowContainer;
    this.clMsgContainer = clMsgContainer;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root (possibly null) only
    // supplies layout params.
    return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, null, false, component);
  }

  public static ItemLiveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view whose tree came from item_live_msg; the cast holds only for
    // that layout.
    return (ItemLiveMsgBinding)bind(component, view, R.layout.item_live_msg);
  }
}
