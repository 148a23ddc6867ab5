/*
 * Exposes the three views of the dialog_chat_input layout, a container, a text field and a send
 * icon, as final fields and supplies static inflate and bind entry points. No bindable variables
 * are declared, so callers use it to reach the views while nothing is pushed into them by binding.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking versions, which pass R.layout.dialog_chat_input to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class DialogChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSend;

  /**
   * Takes views already located by the subclass; here clContainer is the layout root itself.
   */
  public DialogChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EditText etInput, ImageView ivSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etInput = etInput;
    this.ivSend = ivSend;
  }

  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<DialogChatInputBinding>inflateInternal(inflater, R.layout.dialog_chat_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatInputBinding>inflateInternal(inflater, R.layout.dialog_chat_input, root, attachToRoot, component);
  }

  public static DialogChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_chat_input layout.
    return (DialogChatInputBinding)bind(component, view, R.layout.dialog_chat_input);
  }
}
