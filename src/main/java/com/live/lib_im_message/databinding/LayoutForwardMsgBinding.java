/*
 * Gives typed access to the layout_forward_msg layout: an image view, two RecyclerViews and a text
 * view. The inflate methods build the tree, and bind wraps a tree inflated elsewhere. Both go
 * through ViewDataBinding, which creates the implementation class. That class's constructor passes
 * the four views in a fixed order into this constructor. The binding configures none of these
 * views itself, so adapters, listeners and text come from its callers.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.live.lib_im_message.R;

/**
 * Binding for R.layout.layout_forward_msg: the views and variables that its callers use.
 */
public abstract class LayoutForwardMsgBinding extends ViewDataBinding {
  /**
   * Non-null, as are the other view fields, because the implementation casts each one from a
   * mapped slot.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * This list and rvSelected are separate views with their own IDs. The binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rvConvList;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvSwitchSelect;

  /**
   * The parameter order matches slots 1 to 4 of the implementation. Swapping two of the same type,
   * such as the two lists, would still compile but would bind the wrong views.
   */
  protected LayoutForwardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvConvList,
      RecyclerView rvSelected,
      TextView tvSwitchSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvConvList = rvConvList;
    this.rvSelected = rvSelected;
    this.tvSwitchSelect = tvSwitchSelect;
  }

  @NonNull
  public static LayoutForwardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForwardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForwardMsgBinding>inflateInternal(inflater, R.layout.layout_forward_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForwardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForwardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutForwardMsgBinding>inflateInternal(inflater, R.layout.layout_forward_msg, null, false, component);
  }

  public static LayoutForwardMsgBinding bind(@NonNull View view) {
    // For a tree inflated from layout_forward_msg without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForwardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForwardMsgBinding)bind(component, view, R.layout.layout_forward_msg);
  }
}
