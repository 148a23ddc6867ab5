/*
 * Holds typed references to the views of the login dialog layout: the two text inputs, their clear
 * icons, the login image, the top and bottom images, the navigation title bar and the title text.
 * The static factories inflate R.layout.dialog_account_login or bind to a view already inflated
 * from it, and each overload without a component forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(). The runtime returns the implementation subclass, which
 * supplies the views through the constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

/**
 * Declared abstract so that only the runtime-built subclass is instantiated. Callers use this type
 * to reach the views.
 */
public abstract class DialogAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order fixes which view lands in each field, and the subclass must pass its casts
   * in exactly this order. For example, etPassword comes before etUserId.
   */
  public DialogAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogin, EditText etPassword, EditText etUserId, ImageView ivBottom,
      ImageView ivClearName, ImageView ivClearPassword, ImageView ivTop,
      NavigationTitleBar navTitleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivBottom = ivBottom;
    this.ivClearName = ivClearName;
    this.ivClearPassword = ivClearPassword;
    this.ivTop = ivTop;
    this.navTitleBar = navTitleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view becomes a child of root.
   * Otherwise the caller must add it.
   */
  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the root view is returned detached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout through the runtime, which constructs and returns the matching
    // binding.
    return ViewDataBinding.<DialogAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_account_login, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false for attachToRoot.
    return ViewDataBinding.<DialogAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_account_login, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating, using the default component.
   */
  public static DialogAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from dialog_account_login, because the runtime
    // picks the class by this layout id.
    return (DialogAccountLoginBinding)bind(component, view, R.layout.dialog_account_login);
  }
}
