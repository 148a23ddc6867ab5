/*
 * Exposes the views of the account-info dialog layout as final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_account_info.
 * The data-binding runtime then builds the concrete subclass, whose constructor fills the fields.
 * The short overloads only add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take the component as an Object.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because instances come from the runtime as the implementation subclass. Callers keep
 * this type and read the view fields directly.
 */
public abstract class DialogAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCopyId;

  @NonNull
  public final MaterialButton btnCopyPassword;

  @NonNull
  public final ConstraintLayout clIdContainerMine;

  @NonNull
  public final ConstraintLayout clPasswordContainerMine;

  @NonNull
  public final RoundedImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdLabel;

  @NonNull
  public final TextView tvUserPassword;

  @NonNull
  public final TextView tvUserPasswordLabel;

  /**
   * The subclass passes in views it has already found in the inflated tree. The super call stores
   * the binding component, the root view and the count of observable local fields before any view
   * field is assigned.
   */
  public DialogAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCopyId, MaterialButton btnCopyPassword,
      ConstraintLayout clIdContainerMine, ConstraintLayout clPasswordContainerMine,
      RoundedImageView ivLine, TextView tvTitle, TextView tvUserId, TextView tvUserIdLabel,
      TextView tvUserPassword, TextView tvUserPasswordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyId = btnCopyId;
    this.btnCopyPassword = btnCopyPassword;
    this.clIdContainerMine = clIdContainerMine;
    this.clPasswordContainerMine = clPasswordContainerMine;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserIdLabel = tvUserIdLabel;
    this.tvUserPassword = tvUserPassword;
    this.tvUserPasswordLabel = tvUserPasswordLabel;
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot true adds the new view to root. A
   * null root means nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must place it, for
   * example as a dialog's content view.
   */
  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
    // object that the runtime creates for that layout.
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one, using the default component.
   */
  public static DialogAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the implementation class, so the cast holds only when
    // view is the root of this layout.
    return (DialogAccountInfoBinding)bind(component, view, R.layout.dialog_account_info);
  }
}
