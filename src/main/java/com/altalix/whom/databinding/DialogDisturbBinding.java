/*
 * Typed view holder for the dialog_disturb layout, exposing an OK button, a RoundedImageView, a
 * banner ImageView and a content TextView. The static inflate and bind factories pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass that comes
 * back fills the final fields through the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogDisturbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RoundedImageView ivLine;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final TextView tvContent;

  /**
   * Copies in views that were found beforehand. _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  public DialogDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, RoundedImageView ivLine, ImageView ivTopBanner, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivLine = ivLine;
    this.ivTopBanner = ivTopBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; root may be null, and attachToRoot behaves as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the variant that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDisturbBinding>inflateInternal(inflater, R.layout.dialog_disturb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment gives a detached root with no container
    // layout params.
    return ViewDataBinding.<DialogDisturbBinding>inflateInternal(inflater, R.layout.dialog_disturb, null, false, component);
  }

  public static DialogDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from dialog_disturb for this cast to hold.
    return (DialogDisturbBinding)bind(component, view, R.layout.dialog_disturb);
  }
}
