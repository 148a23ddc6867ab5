/*
 * Exposes the views of the item_message_following layout, which are a call button, a rounded
 * avatar, and name and description text, together with one bindable anchor value. Static inflate
 * and bind overloads funnel into ViewDataBinding with this layout id, and the short forms pass
 * DataBindingUtil's default component. Setting the anchor is left to the concrete subclass, which
 * turns it into the avatar, name and description shown.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageFollowingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallMe;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last value given to setAnchor and is null before any call. getAnchor simply returns
   * it.
   */
  @Bindable
  public AnchorInfo mAnchor;

  public ItemMessageFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallMe, RoundedImageView ivAvatar, AppCompatTextView tvDescription,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallMe = btnCallMe;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * the views immediately. Null is accepted.
   */
  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  @NonNull
  public static ItemMessageFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFollowingBinding>inflateInternal(inflater, R.layout.item_message_following, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the caller to add the returned root view.
    return ViewDataBinding.<ItemMessageFollowingBinding>inflateInternal(inflater, R.layout.item_message_following, null, false, component);
  }

  @Deprecated
  public static ItemMessageFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemMessageFollowingBinding)bind(component, view, R.layout.item_message_following);
  }
}
