/*
 * Exposes five views of item_message_content's sibling layout item_message_discover plus one
 * bindable DiscoverMsg. That message supplies a cover image and two texts. Callers get an instance
 * through the static factories and then call setDiscoverMsg. The subclass stores the value in
 * mDiscoverMsg, marks itself dirty and schedules a rebind that copies the message's fields into
 * the views. getDiscoverMsg returns the last value set, or null before any.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;
import com.live.message.model.DiscoverMsg;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivDiscoverCover;

  @NonNull
  public final AppCompatTextView tvClickToView;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  /**
   * Holds the value last passed to setDiscoverMsg; it starts null.
   */
  @Bindable
  public DiscoverMsg mDiscoverMsg;

  /**
   * Views arrive in the order the subclass passes them; the bindable message is not part of
   * construction and stays null here.
   */
  public ItemMessageDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ConstraintLayout clRoot, RoundedImageView ivDiscoverCover,
      AppCompatTextView tvClickToView, AppCompatTextView tvCommentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.clRoot = clRoot;
    this.ivDiscoverCover = ivDiscoverCover;
    this.tvClickToView = tvClickToView;
    this.tvCommentContent = tvCommentContent;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind. Null is
   * accepted: the bound texts become null and the image loader gets a null url.
   */
  public abstract void setDiscoverMsg(@Nullable DiscoverMsg discoverMsg);

  @Nullable
  public DiscoverMsg getDiscoverMsg() {
    return mDiscoverMsg;
  }

  @Deprecated
  @NonNull
  public static ItemMessageDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_message_discover; attachToRoot decides whether the view is added to
    // root or root only supplies layout params.
    return ViewDataBinding.<ItemMessageDiscoverBinding>inflateInternal(inflater, R.layout.item_message_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view without parent layout params.
    return ViewDataBinding.<ItemMessageDiscoverBinding>inflateInternal(inflater, R.layout.item_message_discover, null, false, component);
  }

  @NonNull
  public static ItemMessageDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message_discover hierarchy.
    return (ItemMessageDiscoverBinding)ViewDataBinding.bind(component, view, R.layout.item_message_discover);
  }

  public static ItemMessageDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
