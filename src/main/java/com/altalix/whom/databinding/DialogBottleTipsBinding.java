/*
 * Holds the five views of the bottle tips dialog: a got-it button, a close icon and three tip
 * texts. Each is kept as a non-null final field. The inflate overloads create the layout and wrap
 * it, and bind wraps a root view that already exists. All routes reach ViewDataBinding with
 * R.layout.dialog_bottle_tips. The binding carries no variables, so callers fill the texts and set
 * listeners on these fields directly.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;

/**
 * Binding for R.layout.dialog_bottle_tips: the views and variables that its callers use.
 */
public abstract class DialogBottleTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The subclass supplies the five views in the listed order, taken from its mapped array.
   */
  protected DialogBottleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotIt,
      ImageView ivClose,
      TextView tvTip1,
      TextView tvTip2,
      TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bottle_tips and returns the binding tied to its
    // root.
    return ViewDataBinding.<DialogBottleTipsBinding>inflateInternal(inflater, R.layout.dialog_bottle_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottleTipsBinding>inflateInternal(inflater, R.layout.dialog_bottle_tips, null, false, component);
  }

  public static DialogBottleTipsBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_bottle_tips layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for the layout id to this type.
    return (DialogBottleTipsBinding)bind(component, view, R.layout.dialog_bottle_tips);
  }
}
