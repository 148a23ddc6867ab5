/*
 * Gives typed access to the three views of the block dialog: a block button, a cancel button and a
 * rounded avatar image. Each view is a public final field that is set once in the constructor.
 * Callers get an instance in one of two ways: inflating the layout through an inflate overload, or
 * wrapping a view that is already inflated with bind. Every path ends in ViewDataBinding with
 * R.layout.dialog_block, which creates the concrete subclass. The layout declares no variables, so
 * the binding only holds view references.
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

/**
 * Binding for R.layout.dialog_block: the views and variables that its callers use.
 */
public abstract class DialogBlockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Views arrive in the order the concrete subclass casts them from its mapped array.
   * _localFieldCount is the number of observed fields and is handed on to ViewDataBinding.
   */
  protected DialogBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlock,
      MaterialButton btnCancel,
      RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default from DataBindingUtil is used. attachToRoot decides
    // whether the new view is added to root, or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, null, false, component);
  }

  public static DialogBlockBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from dialog_block, because the result is cast
    // to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockBinding)bind(component, view, R.layout.dialog_block);
  }
}
