/*
 * Gives typed access to the item_dynamic_emoji_pager layout, whose single exposed view is a
 * RecyclerView. The inflate methods create the tree and return the binding. bind wraps a tree that
 * already exists. ViewDataBinding creates the implementation subclass, whose constructor fills the
 * field from the mapped view array. The binding sets neither an adapter nor a layout manager on
 * the list, so the caller must supply both.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.live.lib_im_message.R;

/**
 * Binding for R.layout.item_dynamic_emoji_pager: the views and variables that its callers use.
 */
public abstract class ItemDynamicEmojiPagerBinding extends ViewDataBinding {
  /**
   * Non-null because the implementation casts it from slot 1 of the mapped views. It is assigned
   * once.
   */
  @NonNull
  public final RecyclerView rvDynamicEmoji;

  /**
   * _localFieldCount counts observed fields; the implementation passes 0, since the layout has no
   * expressions.
   */
  protected ItemDynamicEmojiPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDynamicEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDynamicEmoji = rvDynamicEmoji;
  }

  @NonNull
  public static ItemDynamicEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicEmojiPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_emoji_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicEmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the root's layout_ attributes stay unapplied until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicEmojiPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_emoji_pager, null, false, component);
  }

  public static ItemDynamicEmojiPagerBinding bind(@NonNull View view) {
    // For a tree inflated from item_dynamic_emoji_pager without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicEmojiPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicEmojiPagerBinding)bind(component, view, R.layout.item_dynamic_emoji_pager);
  }
}
