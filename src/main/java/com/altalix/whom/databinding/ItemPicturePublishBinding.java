/*
 * Declares the binding for the item_picture_publish layout. It exposes the ImageView ivDelete and
 * the RoundedImageView ivPicture as public final fields and binds no variables. Callers inflate
 * through the static overloads, or attach with bind. The short forms pass DataBindingUtil's
 * default component to the deprecated forms, which give the item_picture_publish layout id to
 * ViewDataBinding.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPicturePublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPicture;

  /**
   * Receives both views after the subclass has found them. The ivDelete, ivPicture order must
   * match the subclass's casts.
   */
  public ItemPicturePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RoundedImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ItemPicturePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicturePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPicturePublishBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged together with the
    // item_picture_publish layout id.
    return ViewDataBinding.<ItemPicturePublishBinding>inflateInternal(inflater, R.layout.item_picture_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPicturePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemPicturePublishBinding>inflateInternal(inflater, R.layout.item_picture_publish, null, false, component);
  }

  @Deprecated
  public static ItemPicturePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_picture_publish.
    return (ItemPicturePublishBinding)bind(component, view, R.layout.item_picture_publish);
  }
}
