/*
 * Declares the binding type for item_topic, exposing a RoundedImageView as ivCover and a TextView
 * as tvTitle. Callers either inflate a new tree or bind an existing one through the static
 * methods. These all resolve to ViewDataBinding helpers with R.layout.item_topic, with
 * DataBindingUtil's default component filled in when none is given. The subclass passes the views
 * it finds to the protected constructor.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.item_topic: the views and variables that its callers use.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are assigned once to final fields here, so they stay fixed for the lifetime of the
   * binding.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree detached, and LayoutInflater builds no layout params
    // for its root.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_topic tree.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
