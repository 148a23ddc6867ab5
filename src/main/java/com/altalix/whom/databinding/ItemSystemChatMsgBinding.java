/*
 * Declares the binding type for item_system_chat_msg, whose single exposed view is the TextView
 * tvContent. The static inflate and bind overloads are the entry points. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which hand
 * R.layout.item_system_chat_msg to the ViewDataBinding helpers. The subclass constructed by those
 * helpers passes the found TextView up through the protected constructor.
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

/**
 * Binding for R.layout.item_system_chat_msg: the views and variables that its callers use.
 */
public abstract class ItemSystemChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is assigned once here and is final, so the field keeps pointing at the same view for
   * the binding's whole life.
   */
  protected ItemSystemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemChatMsgBinding>inflateInternal(inflater, R.layout.item_system_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree; the caller must add the root to a
    // parent itself.
    return ViewDataBinding.<ItemSystemChatMsgBinding>inflateInternal(inflater, R.layout.item_system_chat_msg, null, false, component);
  }

  public static ItemSystemChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is already inflated, and the cast assumes that view is the root of
    // an item_system_chat_msg tree.
    return (ItemSystemChatMsgBinding)bind(component, view, R.layout.item_system_chat_msg);
  }
}
