/*
 * Declares the abstract binding for an info-detail item: it holds the bindable DetailInfo and
 * leaves setInfo to the concrete subclass, whose executeBindings writes the view. Every inflate
 * and bind overload ends at ViewDataBinding with the same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.chat.nav.DetailInfo;

public abstract class ItemInfoDetailBinding extends ViewDataBinding {
  /**
   * Read by getInfo and by the subclass during executeBindings. Assign it through setInfo, because
   * writing the field directly raises no dirty bit.
   */
  @Bindable
  public DetailInfo mInfo;

  public ItemInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DetailInfo getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable DetailInfo info);

  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemInfoDetailBinding>inflateInternal(inflater, 2131558712, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemInfoDetailBinding>inflateInternal(inflater, 2131558712, null, false, component);
  }

  public static ItemInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this same layout.
    return (ItemInfoDetailBinding)bind(component, view, 2131558712);
  }
}
