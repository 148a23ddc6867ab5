/*
 * Exposes the four views of the dialog that ends a bottle round: a cancel button, an end-round
 * button, a close icon and a content text. They are held as final fields and filled by the
 * subclass constructor. The inflate overloads create the view tree, and bind wraps an existing
 * one. Both go through ViewDataBinding keyed by R.layout.dialog_bottle_end, and no data variables
 * are declared.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_bottle_end: the views and variables that its callers use.
 */
public abstract class DialogBottleEndBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnEndRound;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order must match the casts in the concrete class. A mismatch would put a view into
   * the wrong field or fail the cast.
   */
  protected DialogBottleEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      Button btnEndRound,
      ImageView ivClose,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEndRound = btnEndRound;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bottle_end and returns the binding attached to its
    // root.
    return ViewDataBinding.<DialogBottleEndBinding>inflateInternal(inflater, R.layout.dialog_bottle_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottleEndBinding>inflateInternal(inflater, R.layout.dialog_bottle_end, null, false, component);
  }

  public static DialogBottleEndBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_bottle_end layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed straight through to ViewDataBinding.bind.
    return (DialogBottleEndBinding)bind(component, view, R.layout.dialog_bottle_end);
  }
}
