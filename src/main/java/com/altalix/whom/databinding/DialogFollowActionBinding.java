/*
 * Exposes the two buttons of the follow action dialog, a top button and an unfollow button, as
 * final fields. The inflate overloads build R.layout.dialog_follow_action and wrap it, and bind
 * wraps a root view that already exists. All paths go through ViewDataBinding. The layout has no
 * data variables, so callers act on the two buttons directly, for example by setting click
 * listeners.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_follow_action: the views and variables that its callers use.
 */
public abstract class DialogFollowActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTop;

  @NonNull
  public final Button btnUnfollow;

  /**
   * The concrete class passes the two buttons in this order, taken from its mapped array.
   */
  protected DialogFollowActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTop,
      Button btnUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.btnUnfollow = btnUnfollow;
  }

  @NonNull
  public static DialogFollowActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot chooses between adding the view to root or
    // only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_follow_action and returns the binding tied to its
    // root.
    return ViewDataBinding.<DialogFollowActionBinding>inflateInternal(inflater, R.layout.dialog_follow_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFollowActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFollowActionBinding>inflateInternal(inflater, R.layout.dialog_follow_action, null, false, component);
  }

  public static DialogFollowActionBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_follow_action layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to this type.
    return (DialogFollowActionBinding)bind(component, view, R.layout.dialog_follow_action);
  }
}
