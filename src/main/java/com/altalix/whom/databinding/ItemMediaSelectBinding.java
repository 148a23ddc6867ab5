/*
 * Exposes the cover, select and duration views of the item_media_select layout as fields, with no
 * bindable variable. The static inflate overloads create the tree from that layout resource, with
 * or without a parent. The bind overloads wrap a tree that is already inflated. All of them end in
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;

public abstract class ItemMediaSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDuration;

  /**
   * The three views are fixed here. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public ItemMediaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivSelect, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root (possibly null) only
    // supplies layout params.
    return ViewDataBinding.<ItemMediaSelectBinding>inflateInternal(inflater, R.layout.item_media_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ItemMediaSelectBinding>inflateInternal(inflater, R.layout.item_media_select, null, false, component);
  }

  public static ItemMediaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_media_select.
    return (ItemMediaSelectBinding)bind(component, view, R.layout.item_media_select);
  }
}
