/*
 * Gives typed access to the item_anchor_search row: a follow button, a rounded avatar, a
 * name-with-age text and a user id text, plus the bindable anchorInfo value that fills them. The
 * static bind and inflate overloads call the base class bind or inflateInternal with this layout's
 * id and cast the result. Subclasses implement setAnchorInfo, which stores the value in
 * mAnchorInfo and requests a rebind.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvUserId;

  /**
   * Stays null until setAnchorInfo runs; getAnchorInfo returns it directly.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views; swapping
   * the two TextViews would still compile but show the wrong text in each.
   */
  public ItemAnchorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, RoundedImageView ivAvatar, TextView tvNameAndAge,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.tvNameAndAge = tvNameAndAge;
    this.tvUserId = tvUserId;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Wraps a view already inflated from item_anchor_search, using the default binding component.
   */
  public static ItemAnchorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default.
   */
  @Deprecated
  public static ItemAnchorSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAnchorSearchBinding)bind(bindingComponent, view, R.layout.item_anchor_search);
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters without adding the row to
   * the parent.
   */
  @NonNull
  public static ItemAnchorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAnchorSearchBinding)inflateInternal(inflater, R.layout.item_anchor_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemAnchorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAnchorSearchBinding)inflateInternal(inflater, R.layout.item_anchor_search, null, false, bindingComponent);
  }
}
