/*
 * Exposes the views of the fragment_settings layout as final fields, plus one bindable click
 * listener. A concrete subclass passes in the views and implements setListener, and getListener
 * returns the stored value. The static inflate and bind factories all target
 * R.layout.fragment_settings, either with the default DataBindingComponent or with a
 * caller-supplied one.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_settings: the views and variables that its callers use.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  /**
   * Logout uses the plain Button type, while the delete action uses MaterialButton.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * NavigationTitleBar is a custom view from this app's customviews package.
   */
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRestorePurchase;

  /**
   * Holds the listener last given to setListener; it is null until one is set and is read when
   * bindings run.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view argument goes into the field of the same name, so the order must match what the
   * concrete subclass passes.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete,
      Button btnLogout,
      NavigationTitleBar navTitleBar,
      TextView tvAboutUs,
      TextView tvBlacklist,
      TextView tvFaq,
      TextView tvFeedback,
      TextView tvRestorePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.navTitleBar = navTitleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvBlacklist = tvBlacklist;
    this.tvFaq = tvFaq;
    this.tvFeedback = tvFeedback;
    this.tvRestorePurchase = tvRestorePurchase;
  }

  /**
   * Null is accepted; the concrete binding decides how the listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root only provides layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated root unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The view must come from a fragment_settings inflation for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
