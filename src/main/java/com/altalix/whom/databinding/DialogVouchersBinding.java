/*
 * Wraps the dialog_vouchers layout so callers can reach its RecyclerView, rvVouchers, as a typed
 * field. The static inflate and bind overloads forward to ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when given none. They return the binding for the
 * inflated or existing view.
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

/**
 * Binding for R.layout.dialog_vouchers: the views and variables that its callers use.
 */
public abstract class DialogVouchersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Called by the subclass with the RecyclerView it found; the field is final and never
   * reassigned.
   */
  protected DialogVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVouchers = rvVouchers;
  }

  @NonNull
  public static DialogVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot decides whether root becomes the parent or only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVouchersBinding>inflateInternal(inflater, R.layout.dialog_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<DialogVouchersBinding>inflateInternal(inflater, R.layout.dialog_vouchers, null, false, component);
  }

  public static DialogVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_vouchers satisfies the cast.
    return (DialogVouchersBinding)bind(component, view, R.layout.dialog_vouchers);
  }
}
