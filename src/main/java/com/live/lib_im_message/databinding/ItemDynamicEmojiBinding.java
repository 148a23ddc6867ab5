/*
 * Gives typed access to the item_dynamic_emoji layout through the androidx data binding library.
 * The inflate methods build the view tree and return its binding. bind attaches a binding to a
 * tree that was inflated some other way. Both paths end in ViewDataBinding, which creates the
 * layout's implementation class, and that subclass's constructor fills the single view field.
 * Callers therefore read the animation view from the binding instead of looking it up by ID.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.live.lib_im_message.R;

/**
 * Binding for R.layout.item_dynamic_emoji: the views and variables that its callers use.
 */
public abstract class ItemDynamicEmojiBinding extends ViewDataBinding {
  /**
   * Non-null because the implementation takes it from a fixed slot of the mapped view array, and
   * the field never changes after construction.
   */
  @NonNull
  public final LottieAnimationView lottieEmoji;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ItemDynamicEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieEmoji = lottieEmoji;
  }

  @NonNull
  public static ItemDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicEmojiBinding>inflateInternal(inflater, R.layout.item_dynamic_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout_ attributes of the root are not applied until the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicEmojiBinding>inflateInternal(inflater, R.layout.item_dynamic_emoji, null, false, component);
  }

  public static ItemDynamicEmojiBinding bind(@NonNull View view) {
    // For a view inflated from item_dynamic_emoji without a binding, such as by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicEmojiBinding)bind(component, view, R.layout.item_dynamic_emoji);
  }
}
