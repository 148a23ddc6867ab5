/*
 * Abstract binding for another layout that also exposes only a FrameLayout named contentView and
 * declares no bindable variables. Each static inflate and bind overload reaches ViewDataBinding
 * with the same layout id, which differs from the one in ItemNativeAdChatBinding. The default
 * component is supplied when none is given.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNativeAdConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  /**
   * The subclass passes 0 for _localFieldCount and hands over the FrameLayout it found by id.
   */
  public ItemNativeAdConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same layout id as every other factory in this class, so inflate and bind agree
    // on the view tree.
    return ViewDataBinding.<ItemNativeAdConversationBinding>inflateInternal(inflater, 2131558742, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdConversationBinding>inflateInternal(inflater, 2131558742, null, false, component);
  }

  public static ItemNativeAdConversationBinding bind(@NonNull View view) {
    // Uses the default binding component for callers that have no custom one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout id used above.
    return (ItemNativeAdConversationBinding)bind(component, view, 2131558742);
  }
}
