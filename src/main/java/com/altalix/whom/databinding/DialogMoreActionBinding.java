/*
 * Exposes three views of the more-action dialog layout (block and report buttons and a rounded
 * top-line image) and offers static factories that inflate that layout or bind an existing view.
 * Overloads lacking a component pass the default one to the component-taking version. That version
 * calls the superclass with the dialog_more_action layout id and casts the result to this type.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final RoundedImageView ivTopLine;

  public DialogMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlock, MaterialButton btnReport, RoundedImageView ivTopLine) {
    // The superclass stores the root and the observable field count, after which the three views
    // are assigned by argument position.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.ivTopLine = ivTopLine;
  }

  public static DialogMoreActionBinding bind(@NonNull View view) {
    // Supplies the default component so bind and inflate resolve adapters the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_more_action layout id tells the superclass which binding to build for this view.
    return (DialogMoreActionBinding)bind(component, view, R.layout.dialog_more_action);
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // result.
    return (DialogMoreActionBinding)inflateInternal(inflater, R.layout.dialog_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return (DialogMoreActionBinding)inflateInternal(inflater, R.layout.dialog_more_action, null, false, component);
  }
}
