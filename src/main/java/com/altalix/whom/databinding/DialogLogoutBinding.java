/*
 * Holds four views of the logout dialog layout (two buttons, a tip text and a background view) and
 * offers static factories that inflate that layout or bind an existing view. Overloads without a
 * component supply the default component and forward to the version that takes one. That version
 * calls the superclass with the dialog_logout layout id and casts the result. Subclasses supply
 * the views through the constructor.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnQuit;

  @NonNull
  public final TextView tvLogoutTips;

  @NonNull
  public final View viewBackground;

  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnQuit, TextView tvLogoutTips, View viewBackground) {
    // The superclass records the component, root and observable field count; the view fields are
    // then assigned from the arguments in order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.tvLogoutTips = tvLogoutTips;
    this.viewBackground = viewBackground;
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    // Forwards with the default component so both bind paths resolve adapters alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_logout layout id tells the superclass which binding to build for the given view.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root itself.
    return (DialogLogoutBinding)inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // the caller adds it somewhere.
    return (DialogLogoutBinding)inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }
}
