/*
 * Declares the binding for the item_permission_status layout. It exposes clContainer, ivLabel,
 * ivRequest and tvLabel as public final fields and binds no variables, so callers set the label,
 * icons and clicks themselves. The static inflate and bind overloads delegate to the deprecated
 * component-taking forms, which pass the item_permission_status layout id to ViewDataBinding. The
 * short forms supply DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemPermissionStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final TextView tvLabel;

  /**
   * Receives views the subclass has already found. The order clContainer, ivLabel, ivRequest,
   * tvLabel must match the casts in the subclass constructor.
   */
  public ItemPermissionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivLabel, ImageView ivRequest, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivLabel = ivLabel;
    this.ivRequest = ivRequest;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPermissionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged together with the
    // item_permission_status layout id.
    return ViewDataBinding.<ItemPermissionStatusBinding>inflateInternal(inflater, R.layout.item_permission_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemPermissionStatusBinding>inflateInternal(inflater, R.layout.item_permission_status, null, false, component);
  }

  @Deprecated
  public static ItemPermissionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_permission_status.
    return (ItemPermissionStatusBinding)bind(component, view, R.layout.item_permission_status);
  }
}
