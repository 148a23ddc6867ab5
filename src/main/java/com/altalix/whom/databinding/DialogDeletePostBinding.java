/*
 * Typed view holder for the dialog_delete_post layout, exposing a cancel button, a continue
 * button, a title TextView and a background View. The inflate and bind factories forward the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass they
 * return sets these final fields through the constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class DialogDeletePostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Stores the already located views once. _localFieldCount is handed to the base class for
   * tracking observable fields.
   */
  public DialogDeletePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnContinue, TextView tvTitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeletePostBinding>inflateInternal(inflater, R.layout.dialog_delete_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root receives no layout params from a container.
    return ViewDataBinding.<DialogDeletePostBinding>inflateInternal(inflater, R.layout.dialog_delete_post, null, false, component);
  }

  public static DialogDeletePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view of dialog_delete_post.
    return (DialogDeletePostBinding)bind(component, view, R.layout.dialog_delete_post);
  }
}
