/*
 * Holds the single PhotoView of the fragment_photo_detail layout and offers static helpers to
 * inflate or bind it. Every helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_photo_detail. Helpers without a component argument first fill in
 * DataBindingUtil's default component.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Stores the supplied PhotoView and passes the field count to the superclass.
   */
  public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_photo_detail, null, false, component);
  }

  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this view and layout.
   */
  @Deprecated
  public static FragmentPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_photo_detail);
  }
}
