/*
 * Holds the cover and label image views of the item_media_detail layout, along with a
 * DetailMediaInfo that a subclass binds into them. The inflate overloads build the view tree from
 * that layout resource, and the bind overloads wrap a tree that is already inflated. Each path
 * ends in ViewDataBinding, using DataBindingUtil's default component when none is passed. The item
 * is assigned through setMediaInfo and read back through getMediaInfo.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.altalix.whom.ui.anchor.DetailMediaInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMediaCover;

  @NonNull
  public final ImageView ivVipLabel;

  /**
   * Last item passed to setMediaInfo, null until one is set. Writing this field directly bypasses
   * the rebind that the setter requests.
   */
  @Bindable
  public DetailMediaInfo mMediaInfo;

  public ItemMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMediaCover, ImageView ivVipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaCover = ivMediaCover;
    this.ivVipLabel = ivVipLabel;
  }

  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DetailMediaInfo getMediaInfo() {
    return mMediaInfo;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setMediaInfo(@Nullable DetailMediaInfo mediaInfo);

  @Deprecated
  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, which may be null, only
    // supplies layout params.
    return ViewDataBinding.<ItemMediaDetailBinding>inflateInternal(inflater, R.layout.item_media_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaDetailBinding>inflateInternal(inflater, R.layout.item_media_detail, null, false, component);
  }

  public static ItemMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_media_detail.
    return (ItemMediaDetailBinding)bind(component, view, R.layout.item_media_detail);
  }
}
