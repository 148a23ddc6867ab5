/*
 * Offers typed access to the dialog_select_media layout's cancel and continue buttons and its
 * media RecyclerView. Each static factory ends in ViewDataBinding, which inflates the layout or
 * finds the binding for an existing view and returns it as this type. Callers who give no
 * component get DataBindingUtil's default. The fields are final and set once by the subclass
 * through the protected constructor, in the order btnCancel, btnContinue, rvMedias.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_select_media: the views and variables that its callers use.
 */
public abstract class DialogSelectMediaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final RecyclerView rvMedias;

  /**
   * The subclass passes the three views in this parameter order; since both buttons share a type,
   * only the order decides which field each one fills.
   */
  protected DialogSelectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnContinue,
      RecyclerView rvMedias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.rvMedias = rvMedias;
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to the given parent; false only takes the parent's
    // layout params.
    return ViewDataBinding.<DialogSelectMediaBinding>inflateInternal(inflater, R.layout.dialog_select_media, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<DialogSelectMediaBinding>inflateInternal(inflater, R.layout.dialog_select_media, null, false, component);
  }

  public static DialogSelectMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is dialog_select_media, as the cast expects.
    return (DialogSelectMediaBinding)bind(component, view, R.layout.dialog_select_media);
  }
}
