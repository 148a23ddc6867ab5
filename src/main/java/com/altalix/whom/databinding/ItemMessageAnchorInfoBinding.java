/*
 * Declares typed handles for the anchor-info item's root layout, avatar and flag images, and
 * country and name-and-age text, plus one bindable anchor value. Static inflate and bind overloads
 * resolve to ViewDataBinding with the item_message_anchor_info layout id. The shorter forms pass
 * DataBindingUtil's default component to the component-taking forms. A concrete subclass supplies
 * setAnchor and turns the anchor into what the views show.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * Holds the last value passed to setAnchor and stays null until then. It is marked bindable so a
   * change can be announced through the property-change mechanism.
   */
  @Bindable
  public AnchorInfo mAnchor;

  public ItemMessageAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemParent, RoundedImageView ivAvatar, RoundedImageView ivFlag,
      TextView tvCountry, TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvNameAndAge = tvNameAndAge;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind rather than
   * updating the views at once. Null is accepted, in which case the views are fed null values.
   */
  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  @NonNull
  public static ItemMessageAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAnchorInfoBinding>inflateInternal(inflater, R.layout.item_message_anchor_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must place
    // the returned root view.
    return ViewDataBinding.<ItemMessageAnchorInfoBinding>inflateInternal(inflater, R.layout.item_message_anchor_info, null, false, component);
  }

  @Deprecated
  public static ItemMessageAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ItemMessageAnchorInfoBinding)bind(component, view, R.layout.item_message_anchor_info);
  }
}
