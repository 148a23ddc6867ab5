/*
 * Declares the handle of the reward ad conversation item layout, whose only bound view is a
 * ConstraintLayout named contentView. The inflate and bind methods without a component forward the
 * default DataBindingComponent to their deprecated overloads. Those call inflateInternal or bind
 * with R.layout.item_reward_ad_conversation, so every entry point ends in the concrete binding for
 * that layout.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemRewardAdConversationBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, the layout's root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and contentView
   * arrives already cast.
   */
  public ItemRewardAdConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemRewardAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null when none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardAdConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardAdConversationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. The root is added to it only when attachToParent is true.
    return ViewDataBinding.<ItemRewardAdConversationBinding>inflateInternal(inflater, R.layout.item_reward_ad_conversation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRewardAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied at
    // inflation.
    return ViewDataBinding.<ItemRewardAdConversationBinding>inflateInternal(inflater, R.layout.item_reward_ad_conversation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRewardAdConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the view, and the
    // result is cast to this type.
    return (ItemRewardAdConversationBinding)bind(component, view, R.layout.item_reward_ad_conversation);
  }
}
