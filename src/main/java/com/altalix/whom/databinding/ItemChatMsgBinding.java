/*
 * Gives typed access to the single message TextView of the item_chat_msg layout. Static factories
 * either inflate the layout or bind an existing view. The non-deprecated ones take
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.item_chat_msg to the ViewDataBinding helpers and cast the result to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgContent;

  /**
   * _localFieldCount goes to the base class, and the text view comes from the subclass's mapped
   * bindings.
   */
  public ItemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
  }

  /**
   * Wraps a view already inflated from item_chat_msg instead of inflating a new one.
   */
  public static ItemChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, so the cast holds only for views of
    // this layout.
    return (ItemChatMsgBinding)bind(component, view, R.layout.item_chat_msg);
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return (ItemChatMsgBinding)inflateInternal(inflater, R.layout.item_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added by the
    // caller.
    return (ItemChatMsgBinding)inflateInternal(inflater, R.layout.item_chat_msg, null, false, component);
  }
}
