/*
 * Provides the three views of the bottle upgrade dialog: an upgrade button, a close icon and a
 * continue-match text. All are final fields set in the constructor. Instances come from the
 * inflate overloads, which build the layout, or from bind on an existing root. Both paths use
 * ViewDataBinding with R.layout.dialog_bottle_upgrade, and no data variables are involved.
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
 * Binding for R.layout.dialog_bottle_upgrade: the views and variables that its callers use.
 */
public abstract class DialogBottleUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueMatch;

  /**
   * View arguments come in the same order as the subclass casts them.
   */
  protected DialogBottleUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade,
      ImageView ivClose,
      TextView tvContinueMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.tvContinueMatch = tvContinueMatch;
  }

  @NonNull
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bottle_upgrade and returns the binding attached to
    // its root.
    return ViewDataBinding.<DialogBottleUpgradeBinding>inflateInternal(inflater, R.layout.dialog_bottle_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottleUpgradeBinding>inflateInternal(inflater, R.layout.dialog_bottle_upgrade, null, false, component);
  }

  public static DialogBottleUpgradeBinding bind(@NonNull View view) {
    // The view passed in must be the root of dialog_bottle_upgrade.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type with a cast.
    return (DialogBottleUpgradeBinding)bind(component, view, R.layout.dialog_bottle_upgrade);
  }
}
