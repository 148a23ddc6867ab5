/*
 * Abstract binding for a layout whose only exposed view is a FrameLayout named contentView; it
 * declares no bindable variables. All static inflate and bind overloads go through ViewDataBinding
 * with one layout id. They add the default binding component when none is passed.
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

public abstract class ItemNativeAdChatBinding extends ViewDataBinding {
  /**
   * Nothing here fills this container, so any content must be added by the code that holds the
   * binding.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because there are no
   * observable fields.
   */
  public ItemNativeAdChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same layout id as the other factories, so every entry point inflates or binds
    // the one layout.
    return ViewDataBinding.<ItemNativeAdChatBinding>inflateInternal(inflater, 2131558741, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdChatBinding>inflateInternal(inflater, 2131558741, null, false, component);
  }

  public static ItemNativeAdChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout id used by the factories above.
    return (ItemNativeAdChatBinding)bind(component, view, 2131558741);
  }
}
